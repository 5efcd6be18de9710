package app.ui.base

import android.content.Intent
import app.parcel.TextTriple

/**
 * Reads the deep link an activity was started with into the form DeepLinkHandler opens.
 */
object DeepLinkIntent {

    /**
     * An intent without data keeps the previous link. A link names its target in the "goTo" query
     * parameter, or else in its first path segment; the whole uri travels along for the target's
     * own parameters. A password reset, a registration (with a referral code) or an account
     * activation link becomes its own action, and so does a shared ticket's link.
     */
    fun read(intent: Intent?, previous: TextTriple?): TextTriple? {
        val uri = intent?.data ?: return previous
        // A ticket's link as TicketSharing makes it (the configuration's share URL, any locale, then the ticket's id)
        // opens that ticket's preview.
        val share = config.AppConfigHolder.initialConfiguration?.shareTicketUrl.orEmpty().split("{locale}")
        val shared = Regex(share.joinToString("[^/]+") { Regex.escape(it) } + "(.+)").matchEntire(uri.toString())
        if (share.first().isNotEmpty() && shared != null) return TextTriple("ticket_preview", shared.groupValues[1])
        val goTo = uri.getQueryParameter("goTo") ?: uri.pathSegments.firstOrNull() ?: return previous
        return when (goTo) {
            // The account e-mails' links carry their own parameters, in the order DeepLinkHandler reads them.
            "reset_password" -> TextTriple(goTo, uri.getQueryParameter("code"), uri.getQueryParameter("accountId"), uri.getQueryParameter("username"))
            "registration" -> TextTriple(goTo, uri.getQueryParameter("referralCode"))
            "account_activation" -> TextTriple(goTo, uri.getQueryParameter("email"), uri.getQueryParameter("accountId"), uri.getQueryParameter("version"))
            else -> TextTriple("go_deep_link", goTo, null, uri.toString())
        }
    }
}

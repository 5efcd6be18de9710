package app.ui.util

import androidx.fragment.app.FragmentActivity
import app.ui.hilt2.WebDialog

/**
 * Opens [url] in the in-app web dialog (tag "ShowHtmlUrlDialog", as the payment pages use) on the
 * activity's fragment manager.
 */
fun FragmentActivity.showHtmlUrlDialog(
    url: String?,
    mapOfHeaders: Map<String, Any?>? = null,
    acceptCookies: Boolean = false,
    thirdPartyCookies: Boolean = false,
    customChromeClient: Boolean = false,
    title: String? = null,
    onPageFinished: ((String) -> Unit)? = null
) {
    WebDialog.newInstance(
        url,
        acceptCookies = acceptCookies,
        customChromeClient = customChromeClient,
        thirdPartyCookies = thirdPartyCookies,
        title = title,
        extraHeaders = mapOfHeaders,
        onPageFinished = onPageFinished
    ).show(supportFragmentManager, "ShowHtmlUrlDialog")
}

/** Same as [FragmentActivity.showHtmlUrlDialog], with the activity passed first. */
fun showHtmlUrlDialog(activity: FragmentActivity, url: String?) = activity.showHtmlUrlDialog(url)

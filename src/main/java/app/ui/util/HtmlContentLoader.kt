package app.ui.util

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import be.evvaria.meridianbet.common.R

/**
 * Shows a payment method's HTML instruction in a WebView, in the app's text colour, and calls
 * [onLoaded] once the page has finished loading. A null instruction shows an empty page.
 */
class HtmlContentLoader(
    context: Context,
    webView: WebView,
    html: String?,
    onLoaded: () -> Unit,
) {
    init {
        val textColor = ContextCompat.getColor(context, R.color.primary_text_color) and 0xFFFFFF
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;color:#%06X;background:transparent;}</style></head><body>%s</body></html>"
                .format(textColor, html.orEmpty())
        webView.setBackgroundColor(0)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onLoaded()
            }
        }
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
    }
}

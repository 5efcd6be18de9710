package app.web

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows a cause's description page ([html], with its own script) in [webView]; a link the page
 * follows is handed to [onReadMore] or, for the "read less" link, to [onReadLess] instead of being
 * opened, as the page switches its text itself.
 */
@SuppressLint("SetJavaScriptEnabled")
class DescriptionWebLoader(
    webView: WebView,
    html: String,
    private val onReadMore: (String) -> Unit,
    private val onReadLess: (String) -> Unit,
) {
    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.contains("readless")) onReadLess(url) else onReadMore(url)
                return true
            }
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}

package web

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads url into webView with JavaScript and DOM storage on, keeping navigation inside the view.
 * A null url leaves the view as it is.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebViewLoader(webView: WebView, url: String?) {
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.webViewClient = WebViewClient()
    if (url != null) {
        webView.loadUrl(url)
    }
}

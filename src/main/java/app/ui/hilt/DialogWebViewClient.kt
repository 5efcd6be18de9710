package app.ui.hilt

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.hilt2.WebDialog

/**
 * Web client of [WebDialog]: a finished page goes to the dialog's onPageFinished and a failed main
 * page load to its onPageError, each with the page URL.
 */
class DialogWebViewClient(private val dialog: WebDialog?) : WebViewClient() {

    /** Kind 2 (MonriConfirmDialog's result page) keeps the WebView's own loading; only a [WebDialog] hears of pages. */
    constructor(owner: Any, kind: Int) : this(owner as? WebDialog)

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        dialog?.onPageFinished?.invoke(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources (images, scripts) do not count as a failed page.
        if (request.isForMainFrame) dialog?.onPageError?.invoke(request.url.toString())
    }
}

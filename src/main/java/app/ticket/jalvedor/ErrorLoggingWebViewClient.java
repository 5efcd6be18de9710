/*
 * Chooses its WebView behavior by a mode fixed at construction. Mode 0 lets only allowed URLs load
 * in place and logs load errors. Modes 1, 4 and 5 load every URL in place, and mode 3 swallows
 * page-finished callbacks. Any other mode gets the WebViewClient default for each callback.
 */
package app.ticket.jalvedor;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class ErrorLoggingWebViewClient extends WebViewClient {
    /**
     * WebViewHolder builds this with 0; no other value is passed in the code shown.
     */
    public final int mode;

    public ErrorLoggingWebViewClient(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                // Mode 0 lets the web view load only https URLs whose host is one of the two
                // listed hosts; every other URL is blocked from loading in place.
                return ("https".equals(webResourceRequest.getUrl().getScheme()) && ("readmore.com".equals(webResourceRequest.getUrl().getHost()) || "readless.com".equals(webResourceRequest.getUrl().getHost()))) ? false : true;
            // Returning false makes the web view load the URL itself, so modes 1, 4 and 5 follow
            // every link in place.
            case 1:
                return false;
            case 4:
                return false;
            case 5:
                return false;
        }
        // Modes with no case here, such as 2 and 3, get the base class decision.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    private final void notifyPage(WebView webView, String str) {
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            // Only mode 3 drops the callback; every other mode passes it to the base class.
            case 3 -> { }
            default -> super.onPageFinished(webView, str);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Modes 0, 4 and 5 log at debug level, each under its own one-letter tag, and the base
        // call still runs in every mode.
        switch (this.mode) {
            case 0 -> {
                Log.d("o", "onReceivedError: " + webResourceError);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
            case 4 -> {
                Log.d("a", "onReceivedError: " + webResourceError);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
            case 5 -> {
                Log.d("e", "onReceivedError: " + webResourceError);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
            default -> super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }
}

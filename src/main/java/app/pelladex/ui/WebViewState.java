package app.pelladex.ui;

import android.webkit.WebView;

/**
 * Load flags for one web view; it starts ready, not loaded, not failed.
 */
public final class WebViewState {
    public final WebView webView;
    public boolean ready = true;
    public boolean loaded = false;
    public boolean failed = false;

    public WebViewState(WebView webView) {
        this.webView = webView;
    }
}

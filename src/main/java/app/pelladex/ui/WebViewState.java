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

    /**
     * Loads the page into the web view unless a page (the header's tracker) is already loaded
     * there; an empty url loads nothing. The panel's open state (failed) is left to the header.
     */
    public final void load(String url) {
        if (loaded || url == null || url.isEmpty()) {
            return;
        }
        webView.loadUrl(url);
        loaded = true;
    }
}

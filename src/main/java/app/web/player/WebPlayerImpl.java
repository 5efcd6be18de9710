/*
 * Shows a page inside a WebView supplied by the caller. setWebView and setPageUrl store their
 * arguments, and init must follow them. init enables JavaScript, overview layout, wide viewport
 * and gesture-free media playback, installs an ErrorLoggingWebViewClient and loads the stored URL.
 * stop replaces the content with a blank page.
 */
package app.web.player;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ticket.jalvedor.ErrorLoggingWebViewClient;

public final class WebPlayerImpl implements WebPlayerCallback {
    /**
     * The log tag comes from ShimmerConfig's simple name, not from this class.
     */
    public final String TAG = ShimmerConfig.class.getSimpleName();
    public String pageUrl;
    public WebView webView;

    @Override
    public void setWebView(WebView webView) {
        Log.d(this.TAG, "setWebView(WebView webView): ");
        this.webView = webView;
    }

    @Override
    public void setStreamServerUrl(String url) {
        Log.d(this.TAG, "setStreamServerUrl: ");
    }

    @Override
    public void setStreamToken(String accessToken) {
    }

    @Override
    public void setPageUrl(String pageUrl) {
        Log.d(this.TAG, "setPageUrl: ");
        this.pageUrl = pageUrl;
    }

    @Override
    public void init() {
        Log.d(this.TAG, "init(): ");
        // Every WebView step is null-guarded, so calling init before setWebView only logs.
        WebSettings settings = null;
        WebView webView = this.webView;
        if (webView != null) {
            settings = webView.getSettings();
        }
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        if (settings != null) {
            settings.setLoadWithOverviewMode(true);
        }
        if (settings != null) {
            settings.setUseWideViewPort(true);
        }
        if (settings != null) {
            // Lets media on the page start playing without a tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        WebView clientView = this.webView;
        if (clientView != null) {
            clientView.setWebViewClient(new ErrorLoggingWebViewClient(3));
        }
        WebView loadView = this.webView;
        if (loadView != null) {
            String url = this.pageUrl;
            // With no page URL set, an empty string is loaded instead of null.
            if (url == null) {
                url = "";
            }
            loadView.loadUrl(url);
        }
    }

    @Override
    public void stop() {
        WebView webView = this.webView;
        if (webView != null) {
            // Loading about:blank clears the page while keeping the WebView usable for a later
            // init.
            webView.loadUrl("about:blank");
        }
    }
}

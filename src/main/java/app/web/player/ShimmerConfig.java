package app.web.player;

import android.webkit.WebView;

/**
 * Default web player: keeps the page, stream server and token it is given, loads the page on init
 * and blanks the WebView on stop.
 */
public final class ShimmerConfig implements WebPlayerCallback {
    public final int kind;
    public WebView webView;
    public String pageUrl;
    public String streamServerUrl;
    public String streamToken;

    public ShimmerConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void init() {
        if (webView != null && pageUrl != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public void setStreamServerUrl(String url) {
        this.streamServerUrl = url;
    }

    @Override
    public void setStreamToken(String accessToken) {
        this.streamToken = accessToken;
    }

    @Override
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void stop() {
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }
}

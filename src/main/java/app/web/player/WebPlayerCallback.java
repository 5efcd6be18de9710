/*
 * Contract for a WebView player: callers hand over the view and URLs, then start it with init and
 * halt it with stop.
 */
package app.web.player;

import android.webkit.WebView;

public interface WebPlayerCallback {
    void init();

    void setPageUrl(String pageUrl);

    void setStreamServerUrl(String url);

    void setStreamToken(String accessToken);

    void setWebView(WebView webView);

    void stop();
}

package app.web.player;

import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import be.evvaria.meridianbet.common.R;

import kotlin.jvm.functions.Function2;

/**
 * Shows a web page (the home list's footer) in a WebView: configures the view, keeps the page's
 * own link taps out of the row and hands them to onEvent as ("openLink", url), then loads the
 * page. Its work is done in the constructor.
 */
public final class WebPlayerLauncher {
    public final WebView webView;
    public final String url;
    public final Function2 onEvent;

    public WebPlayerLauncher(WebView webView, String url, Function2 onEvent) {
        this.webView = webView;
        this.url = url;
        this.onEvent = onEvent;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Transparent, so the list's background shows until the page paints.
        webView.setBackgroundColor(webView.getContext().getColor(R.color.transparent));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only the first page loads in the row; every link the user taps goes to onEvent.
                WebPlayerLauncher.this.onEvent.invoke("openLink", request.getUrl().toString());
                return true;
            }
        });
        webView.loadUrl(url == null ? "" : url);
    }
}

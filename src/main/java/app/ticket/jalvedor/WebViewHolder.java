/*
 * Holds the simulation WebView together with the two callbacks that its page can trigger, and
 * configures the view once in the constructor. It clears cache and history, and turns on
 * JavaScript, DOM storage and wide viewport layout. It turns zoom off and makes the background
 * transparent. It then installs a mode 0 ErrorLoggingWebViewClient and exposes a
 * SimulationJsBridge to page scripts as AndroidApp, and that bridge posts the two callbacks to the
 * main thread.
 */
package app.ticket.jalvedor;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;


import be.evvaria.meridianbet.common.R;

public final class WebViewHolder {
    public static final int DEFAULT_MODE = 0;

    public final WebView webView;
    public final SimulationActions onCloseHandler;
    public final SimulationActions onReloadHandler;

    public WebViewHolder(WebView webView, SimulationActions onCloseHandler, SimulationActions onReloadHandler) {
        super();
        this.webView = webView;
        this.onCloseHandler = onCloseHandler;
        this.onReloadHandler = onReloadHandler;
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.setBackgroundColor(webView.getContext().getColor(R.color.transparent));
        webView.setWebChromeClient(new WebChromeClient());
        // Mode 0 also logs load errors at debug level.
        webView.setWebViewClient(new ErrorLoggingWebViewClient(0));
        // Registered last, once both handler fields are set, because the bridge reads them from
        // this holder whenever the page calls it.
        webView.addJavascriptInterface(new SimulationJsBridge(this), "AndroidApp");
    }
}

package app.ticket.jalvedor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;


/**
 * Object exposed to page script; calls arrive on a WebView thread and are posted to the main
 * thread.
 */
public final class SimulationJsBridge {
    public final WebViewHolder host;
    public final Handler handler;

    public SimulationJsBridge(WebViewHolder host) {
        this.host = host;
        handler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public final void closeSimulation(String str) {
        // Null arguments from script are sent on as the text "null", so handlers never receive
        // null.
        if (str == null) {
            str = "null";
        }
        // The method name travels with the argument so one runnable type serves both calls.
        // The page closed the simulation: handled on the main thread by the slip.
        handler.post(() -> host.onCloseHandler.invoke());
    }

    @JavascriptInterface
    public final void repeatTicket(String str) {
        if (str == null) {
            str = "null";
        }
        // The page asks to play the ticket again: handled on the main thread by the slip.
        handler.post(() -> host.onReloadHandler.invoke());
    }
}

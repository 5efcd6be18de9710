package app.ticket.jalvedor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.coroutines.JackpotCardLambdaFactory;

/**
 * Object exposed to page script; calls arrive on a WebView thread and are posted to the main
 * thread.
 */
public final class SimulationJsBridge {
    public final JackpotCardLambdaFactory host;
    public final Handler handler;

    public SimulationJsBridge(JackpotCardLambdaFactory host) {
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
        handler.post(new androidx.camera.core.processing.c_2(this, "closeSimulation", str, 11));
    }

    @JavascriptInterface
    public final void repeatTicket(String str) {
        if (str == null) {
            str = "null";
        }
        handler.post(new androidx.camera.core.processing.c_2(this, "repeatTicket", str, 11));
    }
}

/*
 * Exposes four JavaScript-callable methods to a WebView page. Each call is funnelled into one
 * callback as an event name plus a string argument, posted through the main looper.
 */
package unico;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.coroutines.JackpotCardLambdaFactory;

public final class UnicoJsBridge {
    public final Handler mainHandler;
    public final JackpotCardLambdaFactory unicoCallback;

    public UnicoJsBridge(JackpotCardLambdaFactory callback) {
        this.unicoCallback = callback;
        // Bound to the main looper, so callbacks run on the UI thread whichever thread created the
        // bridge or calls it.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Forwards a JavaScript event to the main thread.
    public final void dispatch(String methodName, String argument) {
        // A null argument is passed on as the text "null", so the callback never receives a null
        // event.
        if (argument == null) {
            argument = "null";
        }
        final String event = argument;
        Runnable runnable = () -> unicoCallback.invoke(methodName, event);
        mainHandler.post(runnable);
    }

    @JavascriptInterface
    public final void onJwt(String jwt) {
        dispatch("onJwt", jwt);
    }

    @JavascriptInterface
    public final void onNewProcess(String process) {
        dispatch("onNewProcess", process);
    }

    @JavascriptInterface
    public final void onNewStatus(String status) {
        dispatch("onNewStatus", status);
    }

    @JavascriptInterface
    public final void onNewUnicoToken(String token) {
        dispatch("onNewUnicoToken", token);
    }
}

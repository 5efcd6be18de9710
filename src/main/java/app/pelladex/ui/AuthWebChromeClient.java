/*
 * Chooses WebChromeClient behaviour by the mode given at construction. Mode 2 sends console text
 * to trace, mode 1 grants geolocation, and every other case uses the default handler.
 */
package app.pelladex.ui;

import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.monri.android.three_ds1.auth.PaymentAuthWebView;

public final class AuthWebChromeClient extends WebChromeClient {
    public final int mode;

    public AuthWebChromeClient(int i) {
        this.mode = i;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 2:
                // A null message or null text skips tracing, but the default handler still decides
                // the return value.
                String message = consoleMessage != null ? consoleMessage.message() : null;
                if (message != null) {
                    PaymentAuthWebView.a().trace(message);
                }
                return super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        switch (this.mode) {
            case 1:
                // Grants access for this origin without retaining the decision, so the prompt is
                // answered again on later requests.
                callback.invoke(str, true, false);
                return;
            default:
                super.onGeolocationPermissionsShowPrompt(str, callback);
                return;
        }
    }
}

/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the service that runs
 * an authorization or coverage request. This build has no IPification client, so every request ends at
 * once with an "unavailable" error through the callback; nothing reaches a server.
 */
package ipauth;

import android.app.Activity;
import android.content.Context;

import iplog.DateHelper;
import iplog.LogBuffer;
import iprequest.AuthRequest;

public final class AuthService {
    /** Error number of a request this stand-in cannot make. */
    public static final int ERROR_UNAVAILABLE = 1000;

    public final Context context;
    public Activity activity;
    public AuthCallback callback;
    /** True when the request names a channel (an IM flow instead of the cellular one). */
    public boolean usesChannel;
    public AuthRequest request;

    public AuthService(Context context) {
        this.context = context;
    }

    public void authorize(AuthRequest request) {
        this.request = request;
        unavailable("authorization");
    }

    public void authorizeViaChannel(AuthRequest request) {
        this.request = request;
        unavailable("channel authorization");
    }

    public void checkCoverage(AuthRequest request) {
        this.request = request;
        unavailable("coverage check");
    }

    /** Ends the request under way with {@code error}: clears the request flag and tells the callback. */
    public void onError(Exception error, int code) {
        AuthState.isRequesting = false;
        LogBuffer log = LogBuffer.getInstance();
        log.text = log.text + DateHelper.getCurrentDate() + " - error " + code + ": " + error.getMessage() + "\n";
        if (callback != null) {
            callback.onError(error, code);
        }
    }

    private void unavailable(String what) {
        onError(new UnsupportedOperationException(
                "IPification " + what + " is not available: this build carries a stand-in of the SDK"), ERROR_UNAVAILABLE);
    }
}

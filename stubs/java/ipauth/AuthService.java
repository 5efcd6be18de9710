/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the service that runs
 * an authorization or coverage request. The real SDK asks the operator, over the cellular network, whether
 * the number in the request is the one of the phone's SIM. This stand-in makes the same check on the device:
 * it compares the request's login_hint with the SIM's number (TelephonyManager.getLine1Number). A match ends
 * with an authorization code, which carries the confirmed number to the server stand-in that exchanges it
 * (stubs.backend.IdentityRoutes); any other number ends with an error through the callback. The instant-
 * messaging channel flow is not available.
 */
package ipauth;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import iplog.DateHelper;
import iplog.LogBuffer;
import iprequest.AuthRequest;

public final class AuthService {
    /** Error number of a request this stand-in cannot make. */
    public static final int ERROR_UNAVAILABLE = 1000;
    /** Error number of a number that is not the SIM's (or a phone without a SIM number). */
    public static final int ERROR_NOT_VERIFIED = 1010;

    public final Context context;
    public Activity activity;
    public AuthCallback callback;
    /** True when the request names a channel (an IM flow instead of the cellular one). */
    public boolean usesChannel;
    public AuthRequest request;

    public AuthService(Context context) {
        this.context = context;
    }

    /** Confirms the request's login_hint against the SIM; the code names the confirmed number. */
    public void authorize(AuthRequest request) {
        this.request = request;
        String hint = request.params == null ? null : request.params.get("login_hint");
        String number = simNumber();
        if (hint == null || number == null || !digits(hint).equals(number)) {
            onError(new IllegalStateException("The phone number " + hint + " is not the one of this phone's SIM"), ERROR_NOT_VERIFIED);
            return;
        }
        AuthState.isRequesting = false;
        String code = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        if (callback != null) {
            callback.onSuccess(code);
        }
    }

    public void authorizeViaChannel(AuthRequest request) {
        this.request = request;
        unavailable("channel authorization");
    }

    /** The operator is covered when the phone has a SIM with a number. */
    public void checkCoverage(AuthRequest request) {
        this.request = request;
        if (simNumber() == null) {
            onError(new IllegalStateException("No SIM operator to ask"), ERROR_NOT_VERIFIED);
        } else if (callback != null) {
            AuthState.isRequesting = false;
            callback.onSuccess("covered");
        }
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

    /** The SIM's number, digits only, or null when the phone has none. */
    private String simNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String number = telephony == null ? null : telephony.getLine1Number();
        return number == null || digits(number).isEmpty() ? null : digits(number);
    }

    private static String digits(String number) {
        return number.replaceAll("[^0-9]", "");
    }

    private void unavailable(String what) {
        onError(new UnsupportedOperationException(
                "IPification " + what + " is not available: this build carries a stand-in of the SDK"), ERROR_UNAVAILABLE);
    }
}

/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: what AuthService tells
 * the app when a request ends.
 */
package ipauth;

public interface AuthCallback {
    /** Authorization: the code from the redirect. Coverage check: the number's operator is covered. */
    void onSuccess(String result);

    /** The request failed or could not be made; {@code code} is the SDK's error number. */
    void onError(Exception error, int code);
}

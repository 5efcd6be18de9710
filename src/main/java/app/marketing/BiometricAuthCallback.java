/*
 * Relays biometric prompt outcomes to two callbacks after logging each one under the
 * BiometricPromptService tag. Both an error and a rejected attempt call onError, which may be
 * null. A success always calls onSuccess with the full result.
 */
package app.marketing;

import android.util.Log;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function1;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onError;
    public final Function1 onSuccess;

    public BiometricAuthCallback(BiometricPromptFactory factory, Function0 onError, Function1 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onAuthenticationError(int errCode, CharSequence errString) {
        super.onAuthenticationError(errCode, errString);
        Log.d("BiometricPromptService", "errCode is " + errCode + " and errString is: " + errString);
        Function0 action = this.onError;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Log.d("BiometricPromptService", "User biometric rejected.");
        Function0 action = this.onError;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        // A result may carry no crypto object; the log then shows a null cipher instead of
        // throwing.
        Cipher cipher = cryptoObject != null ? cryptoObject.getCipher() : null;
        Log.d("BiometricPromptService", "Authentication was successful " + cipher);
        // onSuccess must not be null, because unlike onError it is invoked without a check.
        this.onSuccess.invoke(result);
    }
}

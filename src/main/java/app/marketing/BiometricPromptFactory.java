/*
 * Builds and shows a biometric prompt bound to a newly created cipher. buildPromptInfo sets the
 * dialog text from string resources, with no confirmation step and a negative button offering the
 * app password. authenticate creates the cipher before anything is shown and wraps it in a
 * CryptoObject, so a successful result hands that cipher to onSuccess.
 */
package app.marketing;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function1;

import app.result.SessionBase;
import app.result.SuccessState;
import app.storage.BiometricSampleStore;

import be.evvaria.meridianbet.common.R;

import app.format.NameResolver;

public final class BiometricPromptFactory {
    public static BiometricPrompt.PromptInfo buildPromptInfo(FragmentActivity activity) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(NameResolver.resolveResourceName(R.string.prompt_info_title, activity));
        builder.setConfirmationRequired(false);
        // The builder requires negative button text when device credentials are not among the
        // allowed authenticators, as is the case here.
        builder.setNegativeButtonText(NameResolver.resolveResourceName(R.string.prompt_info_use_app_password, activity));
        return builder.build();
    }

    /**
     * Shows the biometric prompt over fragment with a fresh encryption cipher; onSuccess gets the
     * result, whose cipher then encrypts the credentials. Nothing is shown without an activity or
     * a cipher.
     */
    public final void authenticate(Fragment fragment, Function1 onSuccess) {
        FragmentActivity activity = fragment.getActivity();
        SessionBase outcome = BiometricSampleStore.createCipher();
        if (activity == null || !(outcome instanceof SuccessState)) {
            return;
        }
        Cipher cipher = (Cipher) ((SuccessState) outcome).data;
        // The callback gets no error handler, so errors and rejected attempts only reach the log.
        new BiometricPrompt(fragment, ContextCompat.getMainExecutor(activity), new BiometricAuthCallback(this, null, onSuccess))
                .authenticate(buildPromptInfo(activity), new BiometricPrompt.CryptoObject(cipher));
    }
}

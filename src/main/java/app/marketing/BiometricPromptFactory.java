package app.marketing;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;

import app.format.NameResolver;

public final class BiometricPromptFactory {
    /**
     * Builds prompt info for the given activity, with the title and negative button text taken
     * from string resources.
     */
    public static BiometricPrompt.PromptInfo buildPromptInfo(FragmentActivity activity) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(NameResolver.resolveResourceName(R.string.prompt_info_title, activity));
        // No explicit confirmation tap is needed after a passive biometric match.
        builder.setConfirmationRequired(false);
        builder.setNegativeButtonText(NameResolver.resolveResourceName(R.string.prompt_info_use_app_password, activity));
        return builder.build();
    }
}

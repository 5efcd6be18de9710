/*
 * Handles FingerprintScanDialog's buttons through one listener type chosen by clickKind. Kind 0
 * swaps both buttons for a progress bar, hands a PrefsResetCoroutine to the biometric view model's
 * scope and dismisses; kind 1 builds a cipher from BiometricSampleStore and, when that succeeds
 * and an activity is attached, shows a biometric prompt wired to encryptAndSaveCredentials; any
 * other kind does kind 0's reset and dismissal without touching the views.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.ViewModelKt;

import app.marketing.BiometricAuthCallback;
import app.marketing.BiometricPromptFactory;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.BiometricViewModel;
import app.viewmodel.PrefsResetCoroutine;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import app.result.SuccessState;
import app.result.SessionBase;
import app.storage.BiometricSampleStore;

import t30.CoroutineScope;
import t30.s0_2;

// Click handlers of FingerprintScanDialog, selected by clickKind.
public final class BiometricClickListener implements View.OnClickListener {
    public final int clickKind;
    public final FingerprintScanDialog owner;

    public BiometricClickListener(FingerprintScanDialog fingerprintScanDialog, int i) {
        this.clickKind = i;
        this.owner = fingerprintScanDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickKind;
        FingerprintScanDialog fingerprintScanDialog = this.owner;
        switch (i) {
            case 0:
                Button button = (Button) fingerprintScanDialog.binding.positiveButton;
                Button button2 = (Button) fingerprintScanDialog.binding.negativeButton;
                // The buttons are hidden and the progress bar shown before the reset is handed
                // off, so the dialog shows progress until it is dismissed below.
                ViewUtilsKt2.setVisibleOrGone(button, false);
                ViewUtilsKt2.setVisibleOrGone(button2, false);
                ViewUtilsKt2.setVisibleOrGone((ProgressBar) fingerprintScanDialog.binding.progressBar, true);
                BiometricViewModel biometricViewModel = (BiometricViewModel) fingerprintScanDialog.viewModel3.getValue();
                biometricViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(biometricViewModel);
                a40.e_2 defaultDispatcher = s0_2.a;
                t30.g0.u(viewModelScope, a40.d_2.d, null, new PrefsResetCoroutine(biometricViewModel, null, 1), 2);
                fingerprintScanDialog.dismiss();
                return;
            case 1:
                FingerprintScanDialog fingerprintScanDialog2 = this.owner;
                ((BiometricViewModel) fingerprintScanDialog2.viewModel3.getValue()).biometricRepository.storage.getClass();
                // The storage is only checked for null through getClass; the cipher itself comes
                // from the static BiometricSampleStore.createCipher.
                SessionBase createCipher = BiometricSampleStore.createCipher();
                Cipher cipher;
                // Only a SuccessState carries a cipher; any other SessionBase result leaves cipher
                // null and the click does nothing.
                if (createCipher instanceof SuccessState) {
                    cipher = (Cipher) ((SuccessState) createCipher).data;
                } else {
                    cipher = null;
                }
                if (cipher != null) {
                    // Without an attached activity no prompt is built and the click ends silently.
                    o0_2 activity = fingerprintScanDialog2.getActivity();
                    if (activity != null) {
                        BiometricPromptFactory biometricPromptFactory = fingerprintScanDialog2.factory;
                        if (biometricPromptFactory == null) {
                            biometricPromptFactory = null;
                        }
                        // Wraps this dialog's encryptAndSaveCredentials, named with its JVM
                        // signature taking a BiometricPrompt.AuthenticationResult, as the callback
                        // handed to BiometricAuthCallback.
                        DialogOwnerFragment encryptCallback = new DialogOwnerFragment(1, 0, FingerprintScanDialog.class, fingerprintScanDialog2, "encryptAndSaveCredentials", "encryptAndSaveCredentials(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V");
                        biometricPromptFactory.getClass();
                        Executor executor = w4.c_2.d(activity);
                        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, new BiometricAuthCallback(biometricPromptFactory, null, encryptCallback));
                        BiometricPromptFactory biometricPromptFactory2 = fingerprintScanDialog2.factory;
                        biometricPromptFactory = biometricPromptFactory2 != null ? biometricPromptFactory2 : null;
                        biometricPromptFactory.getClass();
                        // Passing the cipher in a CryptoObject binds it to this authentication;
                        // BiometricPrompt returns it in the AuthenticationResult on success.
                        biometricPrompt.authenticate(BiometricPromptFactory.buildPromptInfo(activity), new BiometricPrompt.CryptoObject(cipher));
                    }
                }
                return;
            default:
                // Same view-model reset and dismissal as kind 0, but the buttons and progress bar
                // are left as they are.
                BiometricViewModel biometricViewModel2 = (BiometricViewModel) fingerprintScanDialog.viewModel3.getValue();
                biometricViewModel2.getClass();
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(biometricViewModel2);
                a40.e_2 defaultDispatcher2 = s0_2.a;
                t30.g0.u(viewModelScope2, a40.d_2.d, null, new PrefsResetCoroutine(biometricViewModel2, null, 1), 2);
                fingerprintScanDialog.dismiss();
                return;
        }
    }
}

/*
 * Handles LoginFragment's buttons through one listener type chosen by clickKind. Kinds 0 and 1
 * hide the keyboard and show loading before a password sign-in or before a ForgotPasswordLoader
 * for the typed username is handed to the view model's scope; 2 opens registration and 4 shows a
 * ForgotPasswordFragment with that username, each then observing state; 3 closes the dialog; any
 * other kind hides the content and, when stored biometric ciphertext exists, builds a decrypting
 * cipher and starts biometric authentication with it.
 */
package app.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;

import app.navigation.MainNavigator;
import app.viewmodel.AccountViewModel;
import app.viewmodel.ForgotPasswordLoader;
import app.storage.CiphertextWrapper;
import app.storage.BiometricSampleStore;
import app.password.ui.ForgotPasswordFragment;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import t30.CoroutineScope;
import t30.s0_2;

// Click handlers of LoginFragment, selected by clickKind.
public final class AuthClickListener implements View.OnClickListener {
    public final int clickKind;
    public final LoginFragment owner;

    public AuthClickListener(LoginFragment loginFragment, int i) {
        this.clickKind = i;
        this.owner = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickKind;
        LoginFragment loginFragment = this.owner;
        switch (i) {
            case 0:
                loginFragment.hideKeyboard((DefaultEditTextWidget) loginFragment.binding.usernameWidget);
                loginFragment.setLoadingState(true);
                AccountViewModel.signIn(loginFragment.getSignInViewModel(), loginFragment.currentCredentials(), 6);
                return;
            case 1:
                loginFragment.hideKeyboard((DefaultEditTextWidget) loginFragment.binding.usernameWidget);
                loginFragment.setLoadingState(true);
                ((Button) loginFragment.binding.submitButton).setEnabled(false);
                AccountViewModel signInViewModel = loginFragment.getSignInViewModel();
                String enteredUsername = String.valueOf(((DefaultEditTextWidget) loginFragment.binding.usernameWidget).getValue().getValue());
                signInViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(signInViewModel);
                a40.e_2 defaultDispatcher = s0_2.a;
                // The loader is handed the view model's own scope, which is cancelled when that
                // view model is cleared.
                t30.g0.u(viewModelScope, a40.d_2.d, null, new ForgotPasswordLoader(signInViewModel, enteredUsername, null, 1), 2);
                return;
            case 2:
                MainNavigator fragmentManager2 = loginFragment.navigator;
                if (fragmentManager2 == null) {
                    MainNavigator.showRegisterFragment(null);
                } else {
                    MainNavigator.showRegisterFragment(fragmentManager2);
                }
                loginFragment.observeState();
                return;
            case 3:
                loginFragment.dismiss();
                return;
            case 4:
                MainNavigator fragmentManager3 = loginFragment.navigator;
                if (fragmentManager3 == null) {
                    fragmentManager3 = null;
                }
                Object value = ((DefaultEditTextWidget) loginFragment.binding.usernameWidget).getValue().getValue();
                // A null widget value becomes a null "username" argument rather than a string.
                String username = value != null ? value.toString() : null;
                fragmentManager3.getClass();
                ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
                Bundle bundle = new Bundle();
                bundle.putString("username", username);
                forgotPasswordFragment.setArguments(bundle);
                // The dialog is shown on the navigator's fragment manager under the
                // "FORGOT_PASSWORD" tag, which FragmentManager lookups by tag can use to find it.
                forgotPasswordFragment.show(fragmentManager3.fragmentManager, "FORGOT_PASSWORD");
                loginFragment.observeState();
                return;
            default:
                ((Group) loginFragment.binding.contentGroup).setVisibility(8);
                Cipher cipher = null;
                // Checked cipher exceptions are rethrown unchecked.
                try {
                    CiphertextWrapper wrapper = loginFragment.getBiometricViewModel().cryptoRepository.storage.getCiphertextWrapper("ciphertext_wrapper");
                    // With no saved wrapper there is nothing to decrypt, so cipher stays null and
                    // the click ends with the content already hidden.
                    if (wrapper != null) {
                        byte[] iv = wrapper.initializationVector;
                        cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE; GCM decryption needs the IV stored with
                        // the ciphertext and a 128-bit tag length, and the key comes from
                        // BiometricSampleStore.getOrCreateKey.
                        cipher.init(2, (Key) BiometricSampleStore.getOrCreateKey(), new GCMParameterSpec(128, iv));
                    }
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
                if (cipher != null) {
                    loginFragment.authenticateWithBiometric(cipher);
                    return;
                }
                return;
        }
    }

    /**
     * Relies on generic erasure: the cast to T is not checked at run time, so any Throwable,
     * checked or not, is thrown as is without being wrapped; the RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Handles FingerprintLoginDialog's clicks through one listener type chosen by clickKind. Kinds 0
 * and 1 behave alike: they dismiss the dialog and then, if a callback is set, pass it
 * SelectionMode.SINGLE_SELECTION. Any other kind reads the text view's text and the typed password
 * into a SignInValue and hands a SuspendBlockLambda carrying it to the fingerprint view model's
 * scope.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.coroutines2.SuspendBlockLambda;
import app.viewmodel.BiometricViewModel;
import app.ui.selection.SelectionMode;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

import kotlin.jvm.functions.Function1;

import t30.CoroutineScope;
import t30.s0_2;

// Click handlers of FingerprintLoginDialog, selected by clickKind.
public final class LoginClickListener implements View.OnClickListener {
    public final int clickKind;
    public final FingerprintLoginDialog fragment;

    public LoginClickListener(FingerprintLoginDialog fingerprintLoginDialog, int i) {
        this.clickKind = i;
        this.fragment = fingerprintLoginDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickKind;
        FingerprintLoginDialog fingerprintLoginDialog = this.fragment;
        switch (i) {
            case 0:
                // Dismissal comes before the callback, so the callback runs with the dialog
                // already dismissing.
                fingerprintLoginDialog.dismiss();
                Function1 function1 = fingerprintLoginDialog.callback;
                if (function1 != null) {
                    SelectionMode selectionMode = SelectionMode.SINGLE_SELECTION;
                    function1.invoke(selectionMode);
                    return;
                }
                return;
            case 1:
                fingerprintLoginDialog.dismiss();
                Function1 function12 = fingerprintLoginDialog.callback;
                if (function12 != null) {
                    SelectionMode selectionMode2 = SelectionMode.SINGLE_SELECTION;
                    function12.invoke(selectionMode2);
                    return;
                }
                return;
            default:
                BiometricViewModel biometricViewModel = (BiometricViewModel) fingerprintLoginDialog.fingerprintViewModel.getValue();
                // The first field comes from the text view's current text and the password from
                // the widget's value; the remaining arguments are passed as written.
                SignInValue signInValue = new SignInValue(((TextView) fingerprintLoginDialog.binding.textView).getText().toString(), String.valueOf(((DefaultPasswordWidget) fingerprintLoginDialog.binding.passwordWidget).getValue().getValue()), false, false, 12, null);
                biometricViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(biometricViewModel);
                a40.e_2 defaultDispatcher = s0_2.a;
                t30.g0.u(viewModelScope, a40.d_2.d, null, new SuspendBlockLambda(biometricViewModel, signInValue, null, 14), 2);
                return;
        }
    }
}

package app.password.ui;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import concurrent.CoroutineDispatchers;
import concurrent.CoroutineLauncher;
import concurrent.CoroutineScope;
import app.ui.base.MainDialogFragment;
import app.core.model.ChangePasswordErrors;
import app.core.model.FormErrorBase;
import login.LoginEvent;
import app.login.event.OnChangePasswordClicked;
import app.login.event.OnTextChanged;
import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;
import stdlib.LazyValue;
import stdlib.Unit;
import app.viewmodel.AccountActionCoroutine;
import app.viewmodel.BiometricViewModel;
import app.viewmodel.MainViewModel;

/**
 * One callback class covering the reset flow's observers, with caseId picking the branch; each
 * branch casts obj to the type that branch expects, so a wrong pairing throws ClassCastException.
 */
public final class ResetPasswordHandler implements Function1 {
    public final int caseId;
    public final ResetPasswordFragment fragment;

    public ResetPasswordHandler(ResetPasswordFragment resetPasswordFragment, int i) {
        this.caseId = i;
        this.fragment = resetPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        switch (i) {
            // Children are refreshed and the button enabled again once the form state is valid.
            case 0:
                Unit unit2 = (Unit) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.widget).refreshChildren();
                ((ResetPasswordWidget) resetPasswordFragment.binding.widget).setButtonEnabled(true);
                return unit;
            case 1:
                // Field errors are shown only for ChangePasswordErrors, but the button is disabled
                // for any error.
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                if (formErrorBase instanceof ChangePasswordErrors) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.widget).applyErrors(((ChangePasswordErrors) formErrorBase).list);
                }
                ((ResetPasswordWidget) resetPasswordFragment.binding.widget).setButtonEnabled(false);
                return unit;
            // On success the login state is reset, a toast is shown and the dialog closed; the
            // button is enabled first so it does not stay locked.
            case 2:
                Unit unit3 = (Unit) obj;
                ((BiometricViewModel) resetPasswordFragment.resetPasswordViewModel.getValue()).resetLogin();
                ((ResetPasswordWidget) resetPasswordFragment.binding.widget).setButtonEnabled(true);
                MainDialogFragment.showToastDialog$default(resetPasswordFragment, resetPasswordFragment.getLocalizedString(R.string.password_reset_message), false, null, 12);
                resetPasswordFragment.dismiss();
                return unit;
            // The button is enabled again so the user can retry after the error is displayed.
            case 3:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.widget).setButtonEnabled(true);
                resetPasswordFragment.displayError(formErrorBase2);
                return unit;
            default:
                LazyValue lazyValue = resetPasswordFragment.forgotPasswordViewModel;
                LoginEvent loginEvent = (LoginEvent) obj;
                if (loginEvent instanceof OnTextChanged) {
                    ((MainViewModel) lazyValue.getValue()).trackEvent(((OnTextChanged) loginEvent).values);
                } else if (loginEvent instanceof OnChangePasswordClicked) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.widget).setButtonEnabled(false);
                    MainViewModel mainViewModel = (MainViewModel) lazyValue.getValue();
                    String str = resetPasswordFragment.code;
                    // A missing code is sent as an empty string and a missing accountId as 0, so
                    // the request is still built.
                    if (str == null) {
                        str = "";
                    }
                    Integer num = resetPasswordFragment.accountId;
                    if (num != null) {
                        i2 = num.intValue();
                    }
                    HashMap values = ((OnChangePasswordClicked) loginEvent).values;
                    // Missing password entries are sent as empty strings, so validation happens in
                    // the request rather than here.
                    Object newPassword = values.get("NEW_PASSWORD");
                    if (newPassword == null) {
                        newPassword = "";
                    }
                    Object repeatedPassword = values.get("REPEATED_NEW_PASSWORD");
                    if (repeatedPassword == null) {
                        repeatedPassword = "";
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(mainViewModel);
                    DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    // The change request runs on the IO dispatcher within the view model scope, so
                    // it is cancelled along with the view model.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new AccountActionCoroutine(mainViewModel, str, i2, newPassword, repeatedPassword, null), 2);
                }
                return unit;
        }
    }
}

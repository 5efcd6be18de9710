/*
 * Reacts to events of a reset-password fragment, with caseId choosing which event an instance
 * serves. Cases 0 and 2 handle success signals by re-enabling the submit button; case 2 also
 * clears biometric preferences, shows a confirmation toast and dismisses. Cases 1 and 3 handle
 * form errors. The default case turns widget events into view model calls, forwarding text changes
 * for tracking and submits to resetPassword. Each branch returns Unit.
 */
package app.password.ui;


import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import app.core.model.ChangePasswordErrors;
import app.core.model.FormErrorBase;
import app.login.event.LoginEvent;
import app.login.event.OnChangePasswordClicked;
import app.login.event.OnTextChanged;
import androidx.lifecycle.ViewModelLazy;
import app.viewmodel.AccountViewModel;
import app.viewmodel.BiometricViewModel;
import java.util.List;
import kotlin.Unit;

public final class ResetPasswordHandler implements Function1<Object, Unit> {
    public final int caseId;
    public final ResetPasswordFragment fragment;

    public ResetPasswordHandler(ResetPasswordFragment resetPasswordFragment, int i) {
        this.caseId = i;
        this.fragment = resetPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.caseId;
        // Stays 0 when the fragment has no account id, and that 0 is what resetPassword receives.
        int accountId = 0;
        Unit unit = Unit.INSTANCE;
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                Unit unit2 = (Unit) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.second).refreshChildren();
                ((ResetPasswordWidget) resetPasswordFragment.binding.second).setButtonEnabled(true);
                return unit;
            case 1:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                // Only ChangePasswordErrors carry a per-field list to show; any other error type
                // just leaves the button disabled.
                if (formErrorBase instanceof ChangePasswordErrors) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.second).applyErrors((List) ((ChangePasswordErrors) formErrorBase).getList());
                }
                ((ResetPasswordWidget) resetPasswordFragment.binding.second).setButtonEnabled(false);
                return unit;
            case 2:
                Unit unit3 = (Unit) obj;
                ((BiometricViewModel) resetPasswordFragment.getResetPasswordViewModel().getValue()).resetPrefs();
                ((ResetPasswordWidget) resetPasswordFragment.binding.second).setButtonEnabled(true);
                // The toast is raised through the fragment before dismiss closes it.
                resetPasswordFragment.showToastDialog(resetPasswordFragment.getLocalizedString(R.string.password_reset_message), false, null);
                resetPasswordFragment.dismiss();
                return unit;
            case 3:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.second).setButtonEnabled(true);
                // The button is re-enabled before the error is displayed, so the form can be
                // submitted again.
                resetPasswordFragment.displayError(formErrorBase2);
                return unit;
            default:
                ViewModelLazy lazyValue = resetPasswordFragment.getForgotPasswordViewModel();
                LoginEvent loginEvent = (LoginEvent) obj;
                // Only OnTextChanged and OnChangePasswordClicked are acted on; any other
                // LoginEvent falls through to return Unit.
                if (loginEvent instanceof OnTextChanged) {
                    ((AccountViewModel) lazyValue.getValue()).trackEvent(((OnTextChanged) loginEvent).getValues());
                } else if (loginEvent instanceof OnChangePasswordClicked) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.second).setButtonEnabled(false);
                    // The button disabled just above stays off until a result handler, case 2 or
                    // case 3, enables it again.
                    AccountViewModel mainViewModel = (AccountViewModel) lazyValue.getValue();
                    String code = resetPasswordFragment.getCode();
                    // A null code and any missing map entry fall back to empty strings, so
                    // resetPassword always gets non-null text. For example, a map holding only
                    // NEW_PASSWORD sends the repeated password as "".
                    if (code == null) {
                        code = "";
                    }
                    Integer num = resetPasswordFragment.getAccountId();
                    if (num != null) {
                        accountId = num.intValue();
                    }
                    HashMap values = ((OnChangePasswordClicked) loginEvent).getValues();
                    Object newPassword = values.get("NEW_PASSWORD");
                    if (newPassword == null) {
                        newPassword = "";
                    }
                    Object repeatedPassword = values.get("REPEATED_NEW_PASSWORD");
                    if (repeatedPassword == null) {
                        repeatedPassword = "";
                    }
                    // The reset request runs on the IO dispatcher within the view model scope, so
                    // it is cancelled along with the view model.
                    mainViewModel.resetPassword(code, accountId, newPassword.toString(), repeatedPassword.toString());
                }
                return unit;
        }
    }
}

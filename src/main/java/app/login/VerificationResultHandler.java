/*
 * Turns the OTP dialog's view-model results into UI steps, one Kotlin function type serving five
 * roles picked by handlerKind. Kind 0 handles a successful sign-in, 1 a sign-in error, 2 a sent
 * code, 3 shows any error it is given, and any other kind receives a string and starts a sign-in
 * with the widget's full code. Each branch acts on the owning dialog and returns Unit.
 */
package app.login;

import app.core.model.FormErrorBase;
import app.core.model.MainLimitNotSet;
import app.core.model.ValidationFieldError;
import app.core.model.ValidationFieldsError;
import app.format.NameResolver;
import app.viewmodel.AccountViewModel;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import app.ui.base.BaseActivity;
import app.ui.base.MainDialogFragment;

// Result callbacks of OtpLoginDialogFragment, selected by handlerKind.
public final class VerificationResultHandler implements Function1 {
    public final int handlerKind;
    public final OtpLoginDialogFragment owner;

    public VerificationResultHandler(OtpLoginDialogFragment otpLoginDialogFragment, int i) {
        this.handlerKind = i;
        this.owner = otpLoginDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.handlerKind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OtpLoginDialogFragment otpLoginDialogFragment = this.owner;
        switch (i) {
            case 0:
                SignInValue signInValue = (SignInValue) obj;
                otpLoginDialogFragment.setLoading(false);
                // The host activity may be absent, in which case the cookie check is skipped; the
                // result callback is optional too, but the dialog is dismissed either way.
                BaseActivity hostActivity = otpLoginDialogFragment.getHostActivity();
                if (hostActivity != null) {
                    hostActivity.checkShouldShowCookieWidget();
                }
                DismissAction dismissAction = otpLoginDialogFragment.resultCallback;
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                otpLoginDialogFragment.dismiss();
                return unit;
            case 1:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                otpLoginDialogFragment.setLoading(false);
                if (formErrorBase instanceof ValidationFieldsError) {
                    String message = "";
                    // Each field error adds its resolved alias plus a newline, so errors whose
                    // seconds are "Email" and "PIN" build resolveAlias("email") + "\n" +
                    // resolveAlias("pin") + "\n"; an empty list shows an empty message.
                    for (Object fieldError : ((ValidationFieldsError) formErrorBase).getErrors()) {
                        ValidationFieldError validationFieldError = (ValidationFieldError) fieldError;
                        NameResolver nameResolver = NameResolver.instance;
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // the alias lookup key does not change with the locale.
                        String lowerCase = ((String) validationFieldError.getError().getSecond()).toLowerCase(Locale.ROOT);
                        message = message + NameResolver.resolveAlias(lowerCase) + "\n";
                    }
                    otpLoginDialogFragment.showToastDialog(message, true, null);
                } else if (formErrorBase instanceof MainLimitNotSet) {
                    // A missing limit closes the limits dialog instead of showing an error. The
                    // player is signed in: the login closes as on success (its end shows his account).
                    if (otpLoginDialogFragment.resultCallback != null) {
                        otpLoginDialogFragment.resultCallback.invoke();
                    }
                    otpLoginDialogFragment.dismissLimitsDialog();
                } else {
                    // Any other error type goes to the dialog's general error display.
                    otpLoginDialogFragment.displayError(formErrorBase);
                }
                return unit;
            case 2:
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                // The incoming Unit carries nothing; only a localized success message is shown,
                // with false passed where the field-error toast passes true.
                otpLoginDialogFragment.showToastDialog(otpLoginDialogFragment.getLocalizedString(R.string.success_send_otp_code), false, null);
                return unit;
            case 3:
                otpLoginDialogFragment.displayError((FormErrorBase) obj);
                return unit;
            default:
                String str2 = (String) obj;
                // The isLoading guard ignores a submission while one is in flight, so a second
                // completed code cannot start a parallel sign-in.
                if (!otpLoginDialogFragment.isLoading) {
                    otpLoginDialogFragment.setLoading(true);
                    // The code sent comes from the widget's getFullCode, not from the string this
                    // function received.
                    AccountViewModel.Companion.signIn(otpLoginDialogFragment.getViewModel2(), new SignInValue(otpLoginDialogFragment.username, ((VerificationLoginWidget) otpLoginDialogFragment.binding.headerMessage).getFullCode(), true, true), null, false);
                }
                return unit;
        }
    }
}

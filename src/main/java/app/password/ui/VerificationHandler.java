/*
 * Handles the callbacks of a dialog that takes a verification code and a new password, with caseId
 * choosing the event each instance serves. Its branches fill the code widget, show errors, close
 * on successful sign-in, and route sign-in failures. They also gate the submit button on field
 * state, submit the passwords, and reset the fields after a code step. Case 8 maps per-field
 * validation errors onto the two password widgets, and the default case signs in with the new
 * password. Cases 1 to 3 clear the loading state before acting on the result.
 */
package app.password.ui;

import android.widget.Button;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.InAppUpdateDialogBinding;
import app.core.model.ChangePasswordErrorValidation;
import app.core.model.ChangePasswordErrors;
import app.core.model.FormErrorBase;
import app.core.model.MainLimitNotSet;
import app.core.model.SmsSignInRequired;
import ui.events.FormEvent;
import app.navigation.MainNavigator;
import kotlin.Unit;
import app.viewmodel.AccountViewModel;

/**
 * The caseId is fixed at construction: values 0 to 8 pick a case, and any other value runs the
 * default sign-in.
 */
public final class VerificationHandler implements Function1<Object, Unit> {
    public final int caseId;
    public final ResetPasswordFragment2 fragment;

    public VerificationHandler(ResetPasswordFragment2 resetPasswordFragment2, int i) {
        this.caseId = i;
        this.fragment = resetPasswordFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.caseId;
        ResetPasswordFragment2 resetPasswordFragment2 = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String code = (String) obj;
                // The code is set only while the binding exists and the fragment is attached, so a
                // value arriving after the view is gone is dropped.
                if (resetPasswordFragment2.binding != null && resetPasswordFragment2.isAdded()) {
                    ((VerificationCodeWidget) resetPasswordFragment2.binding.updateAppText).setText(code);
                }
                return unit;
            case 1:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                resetPasswordFragment2.setLoading(false);
                resetPasswordFragment2.displayError(formErrorBase);
                return unit;
            case 2:
                SignInValue signInValue = (SignInValue) obj;
                // On successful sign-in the loading state is cleared and the dialog closes; the
                // SignInValue itself is not read.
                resetPasswordFragment2.setLoading(false);
                resetPasswordFragment2.dismiss();
                return unit;
            case 3:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                resetPasswordFragment2.setLoading(false);
                // SmsSignInRequired opens SMS verification with the username and the password
                // typed in noMemoryText, then resumes state observation. MainLimitNotSet goes to
                // dismissLimitsDialog, and any other error is shown in the dialog.
                if (formErrorBase2 instanceof SmsSignInRequired) {
                    MainNavigator mainNavigator = resetPasswordFragment2.navigationController;
                    if (mainNavigator == null) {
                        mainNavigator = null;
                    }
                    String username = resetPasswordFragment2.username;
                    Object value = ((DefaultPasswordWidget) resetPasswordFragment2.binding.noMemoryText).getValue().getValue();
                    mainNavigator.showSmsVerification(username, (value != null ? value : new Object()).toString());
                    resetPasswordFragment2.observeState();
                } else if (formErrorBase2 instanceof MainLimitNotSet) {
                    resetPasswordFragment2.dismissLimitsDialog();
                } else {
                    resetPasswordFragment2.displayError(formErrorBase2);
                }
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                InAppUpdateDialogBinding inAppUpdateDialogBinding = resetPasswordFragment2.binding;
                Button remindLaterButton = (Button) inAppUpdateDialogBinding.remindLaterButton;
                // enabled only when both password fields hold input without errors
                boolean enabled = false;
                // A false flag disables the button without reading either field.
                if (booleanValue) {
                    DefaultPasswordWidget releaseNotesText = (DefaultPasswordWidget) inAppUpdateDialogBinding.releaseNotesText;
                    String input = (String) releaseNotesText.getValue().getValue();
                    // Worked case: flag true, releaseNotesText filled with no error, and
                    // noMemoryText empty gives enabled false. Both fields filled and error-free
                    // gives true.
                    if (input != null && input.length() != 0 && !releaseNotesText.hasError) {
                        DefaultPasswordWidget noMemoryText = (DefaultPasswordWidget) resetPasswordFragment2.binding.noMemoryText;
                        String input2 = (String) noMemoryText.getValue().getValue();
                        enabled = input2 != null && input2.length() != 0 && !noMemoryText.hasError;
                    }
                }
                remindLaterButton.setEnabled(enabled);
                return unit;
            case 5:
                FormEvent formEvent = (FormEvent) obj;
                // Cases 5 and 6 both submit the two passwords; the event object is not read.
                resetPasswordFragment2.submitPasswords();
                return unit;
            case 6:
                FormEvent formEvent2 = (FormEvent) obj;
                resetPasswordFragment2.submitPasswords();
                return unit;
            case 7:
                Unit unit2 = (Unit) obj;
                // After a code step, the button is enabled only when the full code is exactly 6
                // characters long, and both password fields are then reset.
                InAppUpdateDialogBinding inAppUpdateDialogBinding2 = resetPasswordFragment2.binding;
                ((Button) inAppUpdateDialogBinding2.remindLaterButton).setEnabled(((VerificationCodeWidget) inAppUpdateDialogBinding2.updateAppText).getFullCode().length() == 6);
                ((DefaultPasswordWidget) resetPasswordFragment2.binding.releaseNotesText).reset();
                ((DefaultPasswordWidget) resetPasswordFragment2.binding.noMemoryText).reset();
                return unit;
            case 8:
                FormErrorBase formErrorBase3 = (FormErrorBase) obj;
                // Only ChangePasswordErrors are mapped onto fields. Whatever the error type, the
                // submit button ends up disabled.
                if (formErrorBase3 instanceof ChangePasswordErrors) {
                    Iterable<ChangePasswordErrorValidation> list = (Iterable<ChangePasswordErrorValidation>) (Iterable<?>) ((ChangePasswordErrors) formErrorBase3).getList();
                    // Collects the rowId of each validation. The initial capacity is the list size
                    // when it is a collection, else 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<ChangePasswordErrorValidation> it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ChangePasswordErrorValidation) it.next()).rowId);
                    }
                    DefaultPasswordWidget defaultPasswordWidget = (DefaultPasswordWidget) resetPasswordFragment2.binding.releaseNotesText;
                    DefaultPasswordWidget defaultPasswordWidget2 = (DefaultPasswordWidget) resetPasswordFragment2.binding.noMemoryText;
                    // noMemoryText is handled before releaseNotesText. For each widget, the first
                    // validation whose rowId equals that widget's item id supplies the message.
                    // For example, with errors for rows A and B where only B matches, B's error is
                    // shown here.
                    if (arrayList.contains(defaultPasswordWidget2.getItemId())) {
                        Iterator<ChangePasswordErrorValidation> it2 = list.iterator();
                        Object next;
                        while (true) {
                            // Linear search for the first matching row; next stays null if none
                            // matches, and the null-safe read below then passes a null error.
                            if (!it2.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it2.next();
                            if (((ChangePasswordErrorValidation) next).rowId.equals(defaultPasswordWidget2.getItemId())) {
                                break;
                            }
                        }
                        ChangePasswordErrorValidation changePasswordErrorValidation = (ChangePasswordErrorValidation) next;
                        defaultPasswordWidget2.showError(resetPasswordFragment2.getPasswordErrorMessage(changePasswordErrorValidation != null ? changePasswordErrorValidation.error : null));
                    }
                    if (arrayList.contains(defaultPasswordWidget.getItemId())) {
                        Iterator<ChangePasswordErrorValidation> it3 = list.iterator();
                        Object next2;
                        while (true) {
                            if (!it3.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it3.next();
                            if (((ChangePasswordErrorValidation) next2).rowId.equals(defaultPasswordWidget.getItemId())) {
                                break;
                            }
                        }
                        ChangePasswordErrorValidation changePasswordErrorValidation2 = (ChangePasswordErrorValidation) next2;
                        defaultPasswordWidget.showError(resetPasswordFragment2.getPasswordErrorMessage(changePasswordErrorValidation2 != null ? changePasswordErrorValidation2.error : null));
                    }
                }
                ((Button) resetPasswordFragment2.binding.remindLaterButton).setEnabled(false);
                return unit;
            default:
                Unit unit3 = (Unit) obj;
                Object password;
                // Signs in with the stored username and the password from noMemoryText. The
                // SignInValue gets the flags false and true, and signIn gets null and false.
                AccountViewModel.Companion.signIn(resetPasswordFragment2.accountViewModel(),
                        new SignInValue(resetPasswordFragment2.username,
                        ((password = ((DefaultPasswordWidget) resetPasswordFragment2.binding.noMemoryText).getValue().getValue()) == null ? new Object()
                        : password).toString(), false, true), null, false);
                return unit;
        }
    }
}

/*
 * Result callback for VerifyAccountDialog, where the action code picks how the single argument is
 * read. Code 0 applies loaded account data to the fast-register item, 1 only stops the progress
 * indicator, 2 opens the external registration URL dialog and closes this one, and 3 shows a form
 * error and closes. Any other code refetches the account when handed an ItsmeDialog. Code 2 gives
 * the URL dialog a new callback with code 4, so that dialog's result lands in this last branch.
 */
package app.verification.ui;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;

import app.itsme.ItsmeDialog;

import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

import app.session2.RegistrationState;

import app.ui.util.DialogNavigator;
import app.ui.util.ViewUtilsKt2;

import app.viewmodel.AccountViewModel;

import kotlin.Unit;

public final class FastRegisterResultCallback implements Function1 {
    public final int action;
    public final VerifyAccountDialog dialog;

    public FastRegisterResultCallback(VerifyAccountDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0: {
                MyAccountUI ui = (MyAccountUI) o;
                // A null account leaves both the item and the progress indicator untouched.
                if (ui != null) {
                    VerifyAccountDialog dialog = this.dialog;
                    ItemFastRegister itemFastRegister = dialog.binding.registerItem;
                    itemFastRegister.setEnable(!ui.isDisabledVerifiedButton());
                    // The item is visible only when the account allows it and RegistrationState
                    // lists the blinking fast-register type; otherwise it is gone. It is enabled
                    // unless the account disables the button.
                    ViewUtilsKt2.setVisibleOrGone(itemFastRegister,
                            ui.isVisibleVerifiedButton()
                            && RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.BlinkingFastRegisterUI.INSTANCE));
                    itemFastRegister.showAccountStatus(ui.getExternalAccountInfo());
                    dialog.showProgress(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.showProgress(false);
                break;
            }
            case 2: {
                RegisterExternallyUI ui = (RegisterExternallyUI) o;
                VerifyAccountDialog dialog = this.dialog;
                dialog.showProgress(false);
                // The activity is read before dismiss(). When it is null no URL dialog opens, but
                // this dialog is still dismissed.
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    String url;
                    // A null result or null URL becomes an empty string, so the navigator always
                    // receives a String.
                    if (ui == null || (url = ui.getUrl()) == null) {
                        url = "";
                    }
                    DialogNavigator.INSTANCE.showBlinkingUrlDialog(activity, url, true, new FastRegisterResultCallback(dialog, 4));
                }
                dialog.dismiss();
                break;
            }
            case 3: {
                FormErrorBase error = (FormErrorBase) o;
                VerifyAccountDialog dialog = this.dialog;
                dialog.showProgress(false);
                dialog.displayError(error);
                dialog.dismiss();
                break;
            }
            default:
                // Codes 4 and above, and negative codes, land here.
                if (o instanceof ItsmeDialog) {
                    ((AccountViewModel) this.dialog.getVerifyViewModel()).fetchAccount();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

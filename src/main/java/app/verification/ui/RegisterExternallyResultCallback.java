/*
 * Result callback for ItsmeVerificationDialog, where the action code chooses how its single
 * argument is treated. Code 0 applies account data to the fast-register item, 1 clears the loading
 * state, 2 opens the URL dialog and closes this one, and 3 shows a form error and closes. Any
 * other code refetches the account when the argument is an ItsmeDialog. The URL dialog receives a
 * new callback with code 4, so its result comes back through that last branch.
 */
package app.verification.ui;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;

import app.itsme.ItsmeDialog;


import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

import app.session2.RegistrationState;

import app.ui.util.DialogNavigator;
import app.ui.util.ViewUtilsKt2;
import app.util2.UrlNormalizerKt;

import app.viewmodel.AccountViewModel;

import kotlin.Unit;

/**
 * Action codes 0 to 4 match FastRegisterResultCallback, but fast-register availability comes from
 * RegistrationState, and URLs go through normalizeUrl.
 */
public final class RegisterExternallyResultCallback implements Function1 {
    public final int action;
    public final ItsmeVerificationDialog dialog;

    public RegisterExternallyResultCallback(ItsmeVerificationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0: {
                MyAccountUI ui = (MyAccountUI) o;
                // With a null account nothing changes, not even the loading state.
                if (ui != null) {
                    ItsmeVerificationDialog dialog = this.dialog;
                    ItemFastRegister itemFastRegister = dialog.binding.registerItem;
                    itemFastRegister.setEnable(!ui.isDisabledVerifiedButton());
                    // The item is enabled unless the account disables the button, and visible only
                    // when both the account and isItsmeRegisterUi agree.
                    ViewUtilsKt2.setVisibleOrGone(itemFastRegister, ui.isVisibleVerifiedButton() && RegistrationState.isItsmeRegisterUi());
                    itemFastRegister.showAccountStatus(ui.getExternalAccountInfo());
                    dialog.setLoading(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.setLoading(false);
                break;
            }
            case 2: {
                RegisterExternallyUI ui = (RegisterExternallyUI) o;
                ItsmeVerificationDialog dialog = this.dialog;
                dialog.setLoading(false);
                // getActivity is read before dismiss(). If the dialog is detached, no URL dialog
                // opens, but dismiss still runs.
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    String url;
                    // A null result or null URL becomes an empty string before normalizeUrl sees
                    // it.
                    if (ui == null || (url = ui.getUrl()) == null) {
                        url = "";
                    }
                    DialogNavigator.INSTANCE.showItsmeUrlDialog(activity, UrlNormalizerKt.normalizeUrl(url), true, new RegisterExternallyResultCallback(dialog, 4));
                }
                dialog.dismiss();
                break;
            }
            case 3: {
                FormErrorBase error = (FormErrorBase) o;
                ItsmeVerificationDialog dialog = this.dialog;
                dialog.setLoading(false);
                dialog.displayError(error);
                dialog.dismiss();
                break;
            }
            default:
                // The refetch fires only for an ItsmeDialog argument; any other value is ignored.
                if (o instanceof ItsmeDialog) {
                    ((AccountViewModel) this.dialog.getViewModel()).fetchAccount();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

package app.verification.ui;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;

import external.ExternalFlowFinished;

import app.util2.AppUtils;

import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

import app.session2.RegistrationState;

import app.ui.util.DialogNavigator;
import util.ViewVisibilityKt;

import viewmodel.AccountViewModel;

import w00.c0_2;

/**
 * Action codes 0 to 4 match FastRegisterResultCallback, but fast-register availability comes from
 * RegistrationState, and URLs go through prepareUrl.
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
                if (ui != null) {
                    ItsmeVerificationDialog dialog = this.dialog;
                    ItemFastRegister itemFastRegister = dialog.binding.itemFastRegister;
                    itemFastRegister.setEnable(!ui.isDisabledVerifiedButton());
                    // The button is shown only when the account allows it and fast register is
                    // available.
                    ViewVisibilityKt.setVisible(itemFastRegister, ui.isVisibleVerifiedButton() && RegistrationState.isFastRegisterAvailable());
                    itemFastRegister.bindAccountInfo(ui.getExternalAccountInfo());
                    dialog.showProgress(false);
                }
                return c0_2.a;
            }
            case 1: {
                this.dialog.showProgress(false);
                break;
            }
            case 2: {
                RegisterExternallyUI ui = (RegisterExternallyUI) o;
                ItsmeVerificationDialog dialog = this.dialog;
                dialog.showProgress(false);
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    String url;
                    // A null response or URL falls back to an empty string before it is prepared.
                    if (ui == null || (url = ui.getUrl()) == null) {
                        url = "";
                    }
                    // Action 4 refreshes the account once the external flow reports it has
                    // finished.
                    DialogNavigator.openLink(activity, AppUtils.prepareUrl(url), true, new RegisterExternallyResultCallback(dialog, 4));
                }
                // The dialog closes whether or not a link was opened.
                dialog.dismiss();
                break;
            }
            case 3: {
                FormErrorBase error = (FormErrorBase) o;
                ItsmeVerificationDialog dialog = this.dialog;
                dialog.showProgress(false);
                dialog.showError(error);
                dialog.dismiss();
                break;
            }
            default:
                if (o instanceof ExternalFlowFinished) {
                    ((AccountViewModel) this.dialog.accountViewModel.getValue()).refreshAccount();
                }
                return c0_2.a;
        }
        return c0_2.a;
    }
}

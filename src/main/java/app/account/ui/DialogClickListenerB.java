/*
 * Dispatches clicks on the personal details screen by kind: kind 0 asks the fragment's navigation
 * controller for a confirmation bottom sheet built from localized deactivation strings and a
 * warning icon, kind 1 submits the details, and kind 2 or any other value dismisses the fragment.
 */
package app.account.ui;

import android.view.View;

import app.navigation.MainNavigator;
import app.session2.RegistrationState;
import be.evvaria.meridianbet.common.R;

public final class DialogClickListenerB implements View.OnClickListener {
    public final int kind;
    public final PersonalDetailsFragment owner;

    public DialogClickListenerB(PersonalDetailsFragment personalDetailsFragment, int kind) {
        this.kind = kind;
        this.owner = personalDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalDetailsFragment personalDetailsFragment = this.owner;
        switch (this.kind) {
            case 0:
                MainNavigator appNavigator = personalDetailsFragment.navigationController;
                // The strings are looked up at click time through getLocalizedString, and the last
                // argument is a VerificationAction created for this fragment with kind 3.
                appNavigator.showApproveBottomSheet(personalDetailsFragment.getLocalizedString(R.string.deactivation_title), personalDetailsFragment.getLocalizedString(R.string.deactivation_desc), personalDetailsFragment.getLocalizedString(R.string.deactivation_ok), personalDetailsFragment.getLocalizedString(R.string.deactivation_cancel), R.drawable.ic_warning, new VerificationAction(personalDetailsFragment, 3));
                return;
            case 1:
                // Both conditions must hold for the "idtoken" request; when either is false the
                // collected form values go to the details view model instead.
                if (RegistrationState.isUnicoRegisterUi() && com.bumptech.glide.e_2.k) {
                    personalDetailsFragment.getUserViewModel().requestToken("idtoken");
                } else {
                    // The form values go through AccountViewModel's account update, as saveDetails sends them.
                    personalDetailsFragment.getDetailsViewModel().updateMyAccountWithForm(personalDetailsFragment.collectFormValues());
                }
                return;
            case 2:
                personalDetailsFragment.dismiss();
                return;
            default:
                personalDetailsFragment.dismiss();
                return;
        }
    }
}

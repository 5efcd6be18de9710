package app.account.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.navigation.AppNavigator;
import app.session2.RegistrationState;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.UpdateAccountValueLambda;
import be.evvaria.meridianbet.common.R;
import java.util.HashMap;

/**
 * Listener for PersonalDetailsFragment. Kind 0 asks for deactivation approval, kind 1 submits the
 * details, and kinds 2 and above dismiss.
 */
public final class DialogClickListenerB implements View.OnClickListener {
    public final int kind;
    public final PersonalDetailsFragment owner;

    public DialogClickListenerB(PersonalDetailsFragment personalDetailsFragment, int i) {
        this.kind = i;
        this.owner = personalDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Passed as the last int argument of UpdateAccountValueLambda.
        int i = 1;
        PersonalDetailsFragment personalDetailsFragment = this.owner;
        switch (this.kind) {
            case 0:
                AppNavigator appNavigator = personalDetailsFragment.navigationController;
                if (appNavigator == null) {
                    appNavigator = null;
                }
                // The approval sheet gets a VerificationAction with kind 3, which runs when the
                // user confirms or cancels.
                appNavigator.showApproveBottomSheet(personalDetailsFragment.getLocalizedString(R.string.deactivation_title), personalDetailsFragment.getLocalizedString(R.string.deactivation_desc), personalDetailsFragment.getLocalizedString(R.string.deactivation_ok), personalDetailsFragment.getLocalizedString(R.string.deactivation_cancel), R.drawable.ic_warning, new VerificationAction(personalDetailsFragment, 3));
                return;
            case 1:
                // A token is requested through AuthViewModel only when both isUnicoRegisterUi and
                // e_2.k hold. Otherwise the collected form values are sent through
                // AccountViewModel, launched in its viewModelScope.
                if (RegistrationState.isUnicoRegisterUi() && com.bumptech.glide.e_2.k) {
                    ((AuthViewModel) personalDetailsFragment.authViewModelLazy.getValue()).requestToken("idtoken");
                } else {
                    AccountViewModel viewModel = personalDetailsFragment.getDetailsViewModel();
                    HashMap hashMap = personalDetailsFragment.collectFormValues();
                    viewModel.getClass();
                    t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    a40.e_2 defaultDispatcher = t30.s0_2.a;
                    t30.g0.u(viewModelScope, a40.d_2.d, null, new UpdateAccountValueLambda(viewModel, hashMap, null, i), 2);
                }
                return;
            case 2:
                personalDetailsFragment.dismiss();
                return;
            // Behaves the same as kind 2.
            default:
                personalDetailsFragment.dismiss();
                return;
        }
    }
}

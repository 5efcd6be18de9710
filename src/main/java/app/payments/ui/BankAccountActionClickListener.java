/*
 * Handles clicks for AddBankAccountFragment, with the action chosen by the id given at
 * construction. Ids 0 and 1 toggle the fragment's isPrimary flag and swap the selection icon, id 2
 * dismisses the fragment, and any other id submits the form. A submission hides both buttons
 * behind the progress view, reads the request from formView (cast to BankAccountForm), stamps the
 * primary flag on it and hands it to the VerificationDocumentViewModel. BankSheetEventHandler with
 * id 1 shows the buttons again when an error comes back.
 */
package app.payments.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue;

import app.ui.util.ViewUtilsKt2;
import app.viewmodel.VerificationDocumentViewModel;

public final class BankAccountActionClickListener implements View.OnClickListener {
    public final int id;
    public final AddBankAccountFragment fragment;

    public BankAccountActionClickListener(AddBankAccountFragment addBankAccountFragment, int i) {
        this.id = i;
        this.fragment = addBankAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        AddBankAccountFragment addBankAccountFragment = this.fragment;
        switch (i) {
            case 0:
                // The flag is read again when the form is submitted, so the toggled value is what
                // goes into the request.
                addBankAccountFragment.isPrimary = !addBankAccountFragment.isPrimary;
                // Example: isPrimary false before the click becomes true, so select_card_on is
                // shown.
                int i2 = addBankAccountFragment.isPrimary ? R.drawable.select_card_on : R.drawable.select_card_off;
                ((ImageView) addBankAccountFragment.binding.iconView).setImageResource(i2);
                return;
            case 1:
                addBankAccountFragment.isPrimary = !addBankAccountFragment.isPrimary;
                int i3 = addBankAccountFragment.isPrimary ? R.drawable.select_card_on : R.drawable.select_card_off;
                ((ImageView) addBankAccountFragment.binding.iconView).setImageResource(i3);
                return;
            case 2:
                addBankAccountFragment.dismiss();
                return;
            default:
                // The two buttons give way to the progress view before the request is read and
                // sent.
                ViewUtilsKt2.setVisibleOrInvisible(addBankAccountFragment.binding.progressView, true);
                ViewUtilsKt2.setVisibleOrInvisible((Button) addBankAccountFragment.binding.actionView, false);
                ViewUtilsKt2.setVisibleOrInvisible((Button) addBankAccountFragment.binding.contentView, false);
                ConstraintLayout constraintLayout = addBankAccountFragment.formView;
                // formView is null while no form is attached; nothing is sent then, and the code
                // below brings the buttons back.
                if (constraintLayout != null) {
                    // The cast requires the form view to implement BankAccountForm, otherwise a
                    // ClassCastException is thrown.
                    CreateBankAccountValue request = ((BankAccountForm) constraintLayout).getRequest();
                    // A null request sends nothing, and the buttons are then shown again in
                    // place of progress.
                    if (request != null) {
                        request.setPrimary(addBankAccountFragment.isPrimary);
                        // The view model is fetched through viewModel.getValue() and receives the
                        // request with isPrimary already set.
                        VerificationDocumentViewModel verificationDocumentViewModel = (VerificationDocumentViewModel) addBankAccountFragment.viewModel.getValue();
                        verificationDocumentViewModel.createBankAccount(request);
                        return;
                    }
                }
                // Reached when there is no form or no request: the progress state is undone so the
                // user can submit again.
                ViewUtilsKt2.setVisibleOrInvisible(addBankAccountFragment.binding.progressView, false);
                ViewUtilsKt2.setVisibleOrInvisible((Button) addBankAccountFragment.binding.actionView, true);
                ViewUtilsKt2.setVisibleOrInvisible((Button) addBankAccountFragment.binding.contentView, true);
                return;
        }
    }
}

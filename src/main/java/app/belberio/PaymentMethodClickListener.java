/*
 * Handles clicks on the instant deposit sheet, with the action chosen by caseIndex. Indexes 0 and
 * 1 close the sheet, and 2 submits a payment for the entered amount using the selected method.
 * Indexes 3 to 5 select amount presets 0 to 2, and any higher index selects preset 3.
 */
package app.belberio;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;

import app.ui.binding.RowCasinoTournamentBinding;
import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final InstantDepositSheet owner;

    public PaymentMethodClickListener(InstantDepositSheet owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                this.owner.dismiss();
                return;
            case 2:
                InstantDepositSheet instantDepositSheet = this.owner;
                RowCasinoTournamentBinding rowCasinoTournamentBinding = instantDepositSheet.getBinding();
                PaymentMethodUI paymentMethodUI = instantDepositSheet.getPaymentMethod();
                // With no selected method, or a method without an id, the click returns without
                // submitting anything.
                String id = paymentMethodUI != null ? paymentMethodUI.getId() : null;
                if (id == null) {
                    return;
                }
                // The amount comes from the paymentAmount row widget; a new empty list and four
                // nulls fill the remaining submitPayment arguments.
                instantDepositSheet.getViewModel().submitPayment(((PaymentAmountRowWidget) rowCasinoTournamentBinding.paymentAmount).getValue(), new ArrayList<>(), id, null, null, null, null);
                return;
            case 3:
                this.owner.selectAmount(0);
                return;
            case 4:
                this.owner.selectAmount(1);
                return;
            case 5:
                this.owner.selectAmount(2);
                return;
            // Every index above 5 comes here; for example, index 6 selects preset 3.
            default:
                this.owner.selectAmount(3);
                return;
        }
    }
}

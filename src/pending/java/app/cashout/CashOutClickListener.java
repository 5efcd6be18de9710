/*
 * Handles the cash-out dialog's button clicks with one listener class whose index, fixed at
 * construction, picks the action. Indices 0 and 2 close the dialog, and 1 sends the cash-out
 * request for the dialog's ticket. Index 3, index 4 and every other index store one of three
 * option codes on the dialog and refresh its checkboxes, so a later request carries the chosen
 * option.
 */
package app.cashout;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import kotlinx.coroutines.CoroutineScope;

import app.result.StateHandler;
import app.result.SuccessState;

import t30.s0_2;

import app.viewmodel.RequestCashOutAction;
import app.viewmodel.TicketViewModel;

public final class CashOutClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 4 selects JUST_BIGGER.
     */
    public final int caseIndex;
    public final CashOutDialog dialog;

    public CashOutClickListener(CashOutDialog cashOutDialog, int i) {
        this.caseIndex = i;
        this.dialog = cashOutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                CashOutDialog cashOutDialog = this.dialog;
                ((TicketDialogWidget) cashOutDialog.binding.ticketWidget).showLoading(null, true);
                TicketViewModel ticketViewModel = (TicketViewModel) cashOutDialog.ticketViewModel.getValue();
                TicketUI ticket = cashOutDialog.ticket;
                String ticketId = ticket.getTicketId();
                Double cashOutAmount = cashOutDialog.ticket.getCashOutAmount();
                // A ticket without a cash-out amount is sent with 0.0.
                double amount = cashOutAmount != null ? cashOutAmount.doubleValue() : 0.0;
                String selectedOption = cashOutDialog.selectedOption;
                // A success state is posted to cashOutState before the request is handed over.
                ticketViewModel.cashOutState.postValue(new StateHandler(new SuccessState(null, true)));
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                a40.e_2 defaultDispatcher = s0_2.a;
                // The request carries the ticket id, the amount and the option last chosen through
                // index 3 or a higher index.
                t30.g0.u(viewModelScope, a40.d_2.d, null, new RequestCashOutAction(ticketViewModel, ticketId, amount, selectedOption, null), 2);
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                CashOutDialog cashOutDialog2 = this.dialog;
                cashOutDialog2.selectedOption = "UP_TO_10_PERCENTS";
                cashOutDialog2.updateOptionCheckboxes();
                return;
            case 4:
                CashOutDialog cashOutDialog3 = this.dialog;
                cashOutDialog3.selectedOption = "ALL_CHANGES";
                cashOutDialog3.updateOptionCheckboxes();
                return;
            default:
                CashOutDialog cashOutDialog4 = this.dialog;
                cashOutDialog4.selectedOption = "JUST_BIGGER";
                cashOutDialog4.updateOptionCheckboxes();
                return;
        }
    }
}

/*
 * Handles clicks in the ticket details dialog, with the action fixed by the kind given at
 * construction. Kind 0 dismisses the dialog, and every other kind asks the dialog to print the
 * ticket held in its report view model's current successful state.
 */
package app.cashout;

import android.view.View;

import app.result.SessionBase;
import app.result.StateHandler;
import app.result.SuccessState;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;

import jalvedor.ticket2.PrintTicket;

import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TicketDetailsFragment dialog;

    public DialogClickListener(TicketDetailsFragment ticketDetailsFragment, int kind) {
        this.kind = kind;
        this.dialog = ticketDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                TicketDetailsFragment fragment = this.dialog;
                // The current reportState value is read once per click. If nothing has been posted
                // yet it is null and the click does nothing.
                StateHandler stateHandler = (StateHandler) fragment.getReportViewModel().reportState.getValue();
                if (stateHandler != null) {
                    SessionBase sessionBase = stateHandler.getState();
                    if (sessionBase instanceof SuccessState) {
                        TicketUI ticketUI = (TicketUI) ((SuccessState) sessionBase).data;
                        List<TicketItemUI> ticketItems = ticketUI != null ? ticketUI.getTicketItems() : null;
                        // Printing needs a ticket with at least one item. A non-success state, a
                        // null ticket, or a null or empty item list all end the click without
                        // sending any event.
                        if (ticketItems != null && !ticketItems.isEmpty()) {
                            fragment.handleEvent(new PrintTicket(ticketUI));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

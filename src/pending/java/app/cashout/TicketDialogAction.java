/*
 * Switches the ticket dialog widget's loading indicator as a Kotlin Function0. Kind 0 calls
 * showLoading with true, and any other kind calls it with false. Both branches pass null as the
 * first argument and return Unit.
 */
package app.cashout;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketDialogAction implements Function0 {
    public final int kind;
    public final TicketDetailsFragment dialog;

    public TicketDialogAction(TicketDetailsFragment ticketDetailsFragment, int kind) {
        this.kind = kind;
        this.dialog = ticketDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The widget is read from the dialog's binding on each call, so the dialog's view
                // must be bound when the function runs.
                TicketDialogWidget ticketDialogWidget = (TicketDialogWidget) this.dialog.binding.ticketDialogWidget;
                int defaultState = TicketDialogWidget.DEFAULT_STATE;
                ticketDialogWidget.showLoading(null, true);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                TicketDialogWidget ticketDialogWidget2 = (TicketDialogWidget) this.dialog.binding.ticketDialogWidget;
                int defaultState2 = TicketDialogWidget.DEFAULT_STATE;
                ticketDialogWidget2.showLoading(null, false);
                return unit2;
        }
    }
}

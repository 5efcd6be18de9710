/*
 * Handles clicks for TicketDetailsWidget, with the mode choosing one of six behaviours. These are:
 * toggling expansion, copying the selected balance into payin, sending loading, empty or back
 * items to the listener, and toggling tax optimisation.
 */
package app.jalvedor.listeners;

import android.view.View;

import app.format.TicketFormatUtils;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;

import jalvedor.ticket2.BackAction;
import jalvedor.ticket2.JalvedorEmptyItem;
import jalvedor.ticket2.JalvedorLoadingItem;

import kotlin.jvm.functions.Function1;

public class TicketDetailsClickListener implements View.OnClickListener {
    /**
     * Only values 0 to 4 have their own branch; every other value falls to the tax optimisation
     * toggle.
     */
    public final int mode;
    public final TicketDetailsWidget widget;
    public TicketDetailsClickListener(TicketDetailsWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.widget.toggleExpanded();
                return;
            case 1:
                TicketDetailsWidget ticketDetailsWidget = this.widget;
                double selectedBalance = ticketDetailsWidget.selectedBalance;
                // Only a positive balance is copied into the payin field
                if (selectedBalance > 0.0d) {
                    // selectedBalance is read at click time and formatted with
                    // formatTwoDecimalsCeiling before it is set. A zero or negative balance leaves
                    // the field untouched.
                    ticketDetailsWidget.setPayinValue(TicketFormatUtils.formatTwoDecimalsCeiling(Double.valueOf(selectedBalance)));
                    return;
                }
                return;
            case 2:
                // Modes 2 to 4 each send a singleton to the listener and do nothing when the
                // listener is null.
                Function1 listener = this.widget.listener;
                if (listener != null) {
                    listener.invoke(JalvedorLoadingItem.INSTANCE);
                    return;
                }
                return;
            case 3:
                Function1 listener2 = this.widget.listener;
                if (listener2 != null) {
                    listener2.invoke(JalvedorEmptyItem.INSTANCE);
                    return;
                }
                return;
            case 4:
                Function1 listener3 = this.widget.listener;
                if (listener3 != null) {
                    listener3.invoke(BackAction.INSTANCE);
                    return;
                }
                return;
            default:
                // Mode 5 and any other unmatched value land here.
                this.widget.toggleTaxOptimisation();
                return;
        }
    }
}

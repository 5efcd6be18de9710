/*
 * Handles clicks for TicketDialogWidget, sending one item through the widget's listener. Mode 0
 * always sends RetryAction. Any other mode picks JalvedorFooterItem, ExpandAction or
 * JalvedorDividerItem from the dialog's success and bonus state, read at click time.
 */
package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import jalvedor.ticket2.JalvedorDividerItem;
import jalvedor.ticket2.JalvedorFooterItem;
import jalvedor.ticket2.ExpandAction;
import jalvedor.ticket2.RetryAction;

import kotlin.jvm.functions.Function1;

public class TicketDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the retry branch; any other value selects the state-dependent branch.
     */
    public final int mode;
    public final TicketDialogWidget widget;
    public TicketDialogClickListener(TicketDialogWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        TicketDialogWidget ticketDialogWidget = this.widget;
        switch (this.mode) {
            case 0:
                Function1 listener = ticketDialogWidget.listener;
                // With no listener the click does nothing.
                if (listener == null) {
                    return;
                }
                listener.invoke(RetryAction.INSTANCE);
                return;
            default:
                // The reported action depends on the dialog's state: success first, then bonus
                if (ticketDialogWidget.getSuccess()) {
                    Function1 listener2 = ticketDialogWidget.listener;
                    if (listener2 == null) {
                        return;
                    }
                    // When success and bonus are both true, only this item is sent and bonus is
                    // never checked.
                    listener2.invoke(JalvedorFooterItem.INSTANCE);
                    return;
                }
                // For example, success false and bonus true sends ExpandAction.
                if (ticketDialogWidget.getBonus()) {
                    Function1 listener3 = ticketDialogWidget.listener;
                    if (listener3 == null) {
                        return;
                    }
                    listener3.invoke(ExpandAction.INSTANCE);
                    return;
                }
                Function1 listener4 = ticketDialogWidget.listener;
                if (listener4 == null) {
                    return;
                }
                // Reached only when both success and bonus are false.
                listener4.invoke(JalvedorDividerItem.INSTANCE);
                return;
        }
    }
}

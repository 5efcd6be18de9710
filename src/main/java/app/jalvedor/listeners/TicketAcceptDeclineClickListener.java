/*
 * Turns a click into one of four ticket actions sent through the widget's listener. Mode 0 sends
 * ExpandAction when withChanges is set and CollapseAction otherwise. Any other mode sends
 * CloseAction or DismissAction by the same flag.
 */
package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeWidget;

import jalvedor.ticket2.CloseAction;
import jalvedor.ticket2.CollapseAction;
import jalvedor.ticket2.DismissAction;
import jalvedor.ticket2.ExpandAction;

import kotlin.jvm.functions.Function1;

/**
 * Hides the widget and reports the chosen action, which depends on the mode and on whether there are changes.
 */
public class TicketAcceptDeclineClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; it picks which pair of actions the click can report.
     */
    public final int mode;
    public final TicketAcceptDeclineChangeWidget widget;

    public TicketAcceptDeclineClickListener(TicketAcceptDeclineChangeWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        int i = mode;
        TicketAcceptDeclineChangeWidget ticketAcceptDeclineChangeWidget = widget;
        switch (i) {
            case 0:
                // The widget is hidden before the listener check, so it disappears even when no
                // listener is set.
                ticketAcceptDeclineChangeWidget.setVisibility(View.GONE);
                // withChanges is read at click time, so it reflects the widget's state at that
                // moment, not at construction.
                if (ticketAcceptDeclineChangeWidget.withChanges) {
                    Function1 listener = ticketAcceptDeclineChangeWidget.listener;
                    if (listener == null) {
                        return;
                    }
                    listener.invoke(ExpandAction.INSTANCE);
                    return;
                }
                Function1 listener2 = ticketAcceptDeclineChangeWidget.listener;
                if (listener2 == null) {
                    return;
                }
                listener2.invoke(CollapseAction.INSTANCE);
                return;
            default:
                // As in mode 0, the widget is hidden first and the action is then chosen by
                // withChanges.
                ticketAcceptDeclineChangeWidget.setVisibility(View.GONE);
                if (ticketAcceptDeclineChangeWidget.withChanges) {
                    Function1 listener3 = ticketAcceptDeclineChangeWidget.listener;
                    if (listener3 == null) {
                        return;
                    }
                    listener3.invoke(CloseAction.INSTANCE);
                    return;
                }
                Function1 listener4 = ticketAcceptDeclineChangeWidget.listener;
                if (listener4 == null) {
                    return;
                }
                listener4.invoke(DismissAction.INSTANCE);
                return;
        }
    }
}

/*
 * Adapts a Function1 that takes a BaseAction and routes it either back into the
 * TicketDetailsWidget or out to the widget's listener. It always returns Unit.
 */
package app.jalvedor.listeners;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;

import jalvedor.ticket2.BaseAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 handle the action inside the widget; any other mode forwards it to the widget's listener.
 */
public class TicketDetailsCallback implements Function1 {
    public final int mode;
    public final TicketDetailsWidget widget;
    public TicketDetailsCallback(TicketDetailsWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a BaseAction throws ClassCastException here, before the mode is
        // checked.
        BaseAction it = (BaseAction) p1;
        TicketDetailsWidget ticketDetailsWidget = this.widget;
        switch (this.mode) {
            // Modes 0 and 1 behave identically.
            case 0:
                ticketDetailsWidget.dispatchEvent(it);
                break;
            case 1:
                ticketDetailsWidget.dispatchEvent(it);
                break;
            default:
                Function1 listener = ticketDetailsWidget.listener;
                // With no listener set, the action is dropped.
                if (listener != null) {
                    listener.invoke(it);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns ShortTicketWidget actions into a Kotlin Function1 whose behaviour is chosen by kind. Kind
 * 0 forwards the given OpenAction to the widget's ticketListener. Any other kind casts its
 * argument to BaseAction, otherwise ignores it, and calls the widget's payinAdapter. Each listener
 * field is read at call time and skipped when null. Both paths return Unit.INSTANCE.
 */
package app.stream.ui;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import jalvedor.ticket2.BaseAction;
import jalvedor.ticket2.OpenAction;

import app.stream.ticket.StreamCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShortTicketAction implements Function1 {
    public final int kind;
    public final ShortTicketWidget widget;

    public ShortTicketAction(ShortTicketWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object openAction) {
        switch (this.kind) {
            case 0: {
                OpenAction action = (OpenAction) openAction;
                ShortTicketWidget widget = this.widget;
                Function1 clicked = widget.ticketListener;
                if (clicked != null) {
                    clicked.invoke(action);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseAction action = (BaseAction) openAction;
                ShortTicketWidget widget = this.widget;
                StreamCallback ticketCallback = widget.payinAdapter;
                if (ticketCallback != null) {
                    ticketCallback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

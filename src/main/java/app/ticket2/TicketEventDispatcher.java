/*
 * Adapts ticket events for a callbacks function, chosen by kind, and always returns Unit.
 */
package app.ticket2;

import jalvedor.ticket2.BaseEvent;
import jalvedor.ticket2.OnOpenEvent;
import jalvedor.ticket2.OpenAction;
import jalvedor.ticket2.OpenEvent;

import kotlin.jvm.functions.Function1;



import kotlin.Unit;

public final class TicketEventDispatcher implements Function1 {
    public final Function1 callbacks;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                OpenAction openAction = (OpenAction) obj;
                // Kind 0 forwards only OnOpenEvent actions, as an OpenEvent carrying their
                // eventId; any other action is dropped.
                if (openAction instanceof OnOpenEvent) {
                    callbacks.invoke(new OpenEvent(((OnOpenEvent) openAction).eventId));
                }
                return Unit.INSTANCE;
            }

            // Every other kind passes the BaseEvent through unchanged.
            default:
            {
                BaseEvent baseEvent = (BaseEvent) obj;
                callbacks.invoke(baseEvent);
                return Unit.INSTANCE;
            }
        }
    }

    public TicketEventDispatcher(Function1 ticketCallbacks, int i) {
        kind = i;
        callbacks = ticketCallbacks;
    }
}

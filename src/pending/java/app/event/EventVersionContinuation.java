/*
 * Resume frame for EventDataSource.refreshEvents that also keeps an eventId; invokeSuspend stores
 * result, flags label and calls refreshEvents again with this frame.
 */
package app.event;

import app.casino.repository2.EventDataSource;
import continuation.Continuation2;

public final class EventVersionContinuation extends Continuation2 {
    public final EventDataSource owner;
    public int label;
    public Object result;
    public long eventId;

    public EventVersionContinuation(EventDataSource eventDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = eventDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR leaves a label that is already negative unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshEvents(this);
    }
}

/*
 * Resume frame for EventDataSource.changeEventVisibility; invokeSuspend stores the resumed value
 * in result and calls changeEventVisibility again with null and this frame.
 */
package app.event;

import app.casino.repository2.EventDataSource;
import continuation.Continuation2;

public final class EventFetchContinuation extends Continuation2 {
    public final EventDataSource owner;
    public int label;
    public Object result;

    public EventFetchContinuation(EventDataSource eventDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = eventDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // label gains its sign bit, and the low bits stay.
        this.label |= Integer.MIN_VALUE;
        return this.owner.changeEventVisibility(null, this);
    }
}

/*
 * Resume frame for EventDataSource.updateEventHeader that also carries an UpdateEventHeaderValue
 * request; after storing result, invokeSuspend calls updateEventHeader again with null and this
 * frame.
 */
package app.event;

import app.casino.repository2.EventDataSource;
import continuation.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue;

public final class EventHeaderUpdateContinuation extends Continuation2 {
    public final EventDataSource owner;
    public int label;
    public Object result;
    public UpdateEventHeaderValue request;

    public EventHeaderUpdateContinuation(EventDataSource eventDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = eventDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For label 1 the OR gives -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEventHeader(null, this);
    }
}

/*
 * Its owner is a FlowCoordinator. invokeSuspend saves the resumed value in result, sets label's
 * sign bit and calls fetchLordeNiaStream again with 0L as the id and this frame.
 */
package app.lordenia;

import continuation.Continuation2;
import app.flow.FlowCoordinator;
import be.evvaria.meridianbet.core.room.model.EventModel;

/**
 * Resume frame for fetchLordeNiaStream; eventId and event persist across suspension.
 */
public final class StreamingEventContinuation extends Continuation2 {
    public final FlowCoordinator owner;
    public int label;
    public Object result;
    public long eventId;
    public EventModel event;

    public StreamingEventContinuation(FlowCoordinator flowCoordinator2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowCoordinator2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For label 2 this gives -2147483646, and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLordeNiaStream(0L, this);
    }
}

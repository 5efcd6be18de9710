package app.history.continuation;

import app.account2.AppUseCases;

import be.evvaria.meridianbet.core.room.model.EventModel;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.getInFrontStreamUrl. On resume it saves the result, sets
 * label's sign bit and re-enters that method with null as the first argument and itself as the
 * continuation, leaving event as it was.
 */
public final class HistoryEventContinuation extends Continuation2 {
    public int label;
    public HistoryEventContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getInFrontStreamUrl(null, this); }
    public final AppUseCases owner;
    public Object result;
    public EventModel event;
}

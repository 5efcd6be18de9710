package app.history.continuation;

import app.account2.AppUseCases;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.getStreamForEvent. On resume it saves the result, sets label's
 * sign bit and calls that method again with 0L as the id and itself as the continuation.
 */
public final class HistoryTimestampContinuation extends Continuation2 {
    public int label;
    public HistoryTimestampContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getStreamForEvent(0L, this); }
    public final AppUseCases owner;
    public Object result;
    public long longValue;
}

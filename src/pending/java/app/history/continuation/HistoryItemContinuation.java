package app.history.continuation;

import app.account2.AppUseCases;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.loadHistoryItem. invokeSuspend saves the result, sets label's
 * sign bit and calls loadHistoryItem again, passing null and then itself.
 */
public final class HistoryItemContinuation extends Continuation2 {
    public int label;
    public HistoryItemContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.loadHistoryItem(null, this); }
    public final AppUseCases owner;
    public Object result;
}

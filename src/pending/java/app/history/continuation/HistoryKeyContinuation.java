package app.history.continuation;

import app.account2.AppUseCases;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.getImgArenaStreamUrl. invokeSuspend saves the result, sets
 * label's sign bit and re-enters that method with null and itself; stringValue is never written
 * here.
 */
public final class HistoryKeyContinuation extends Continuation2 {
    public int label;
    public HistoryKeyContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getImgArenaStreamUrl(null, this); }
    public final AppUseCases owner;
    public Object result;
    public String stringValue;
}

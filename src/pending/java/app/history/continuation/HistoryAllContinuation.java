package app.history.continuation;

import app.account2.AppUseCases;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.createArenaToken. invokeSuspend saves the result, sets label's
 * sign bit and calls createArenaToken again with this object as its only argument.
 */
public final class HistoryAllContinuation extends Continuation2 {
    public int label;
    public HistoryAllContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.createArenaToken(this); }
    public final AppUseCases owner;
    public Object result;
}

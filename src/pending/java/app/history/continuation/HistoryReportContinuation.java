package app.history.continuation;

import app.account2.AppUseCases;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.fetchStreamUrl. invokeSuspend saves the result, sets label's
 * sign bit and calls fetchStreamUrl again, passing null and then itself.
 */
public final class HistoryReportContinuation extends Continuation2 {
    public int label;
    public HistoryReportContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.fetchStreamUrl(null, this); }
    public final AppUseCases owner;
    public Object result;
}

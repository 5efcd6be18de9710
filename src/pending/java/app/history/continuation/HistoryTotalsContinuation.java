package app.history.continuation;

import app.account2.AppUseCases;

import app.coroutines.Continuation2;

/**
 * Resumable holder for AppUseCases.getArenaLiveStream. invokeSuspend saves the result, sets
 * label's sign bit and calls getArenaLiveStream again, passing null and then itself.
 */
public final class HistoryTotalsContinuation extends Continuation2 {
    public int label;
    public HistoryTotalsContinuation(AppUseCases owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getArenaLiveStream(null, this); }
    public final AppUseCases owner;
    public Object result;
}

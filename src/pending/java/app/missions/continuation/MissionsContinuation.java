package app.missions.continuation;

import app.action.odds.SyncTask;

import app.coroutines.Continuation2;

/**
 * Resumable holder for SyncTask.runSyncStep. invokeSuspend saves the result, sets label's sign bit
 * and calls runSyncStep again with this object as its only argument.
 */
public final class MissionsContinuation extends Continuation2 {
    public int label;
    public MissionsContinuation(SyncTask owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.runSyncStep(this); }
    public final SyncTask owner;
    public Object result;
}

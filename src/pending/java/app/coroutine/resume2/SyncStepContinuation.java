/*
 * Keeps resumption state for SyncTask.runSyncStep, with a session slot alongside; invokeSuspend
 * stores the incoming value and calls runSyncStep again with this object.
 */
package app.coroutine.resume2;

import app.action.odds.SyncTask;
import app.result.SessionBase;

import z00.c_2;

public final class SyncStepContinuation extends c_2 {
    public SessionBase session;
    public final SyncTask task;
    public Object result;
    public int label;

    public SyncStepContinuation(SyncTask syncTask, c_2 continuation) {
        super(continuation);
        this.task = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.task.runSyncStep(this);
    }
}

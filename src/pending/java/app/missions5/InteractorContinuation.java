/*
 * Resumption object that records the delivered value and calls SyncTask.runSyncStep again with
 * itself.
 */
package app.missions5;

import app.action.odds.SyncTask;

import z00.c_2;

public final class InteractorContinuation extends c_2 {
    public final SyncTask interactor;
    public Object result;
    public int suspendLabel;

    public InteractorContinuation(SyncTask syncTask, c_2 continuation2) {
        super(continuation2);
        this.interactor = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on the label, so label 3 becomes -2147483645.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.interactor.runSyncStep(this);
    }
}

package app.missions.continuation;

import app.action.odds.SyncTask;

import be.evvaria.meridianbet.core.usecase.model.SaveUserMissionPointsValue;

import app.coroutines.Continuation2;

/**
 * Resumable holder for SyncTask.saveUserMissionPoints. On resume it saves the result, sets label's
 * sign bit and calls that method again with null and itself, leaving value untouched.
 */
public final class SaveMissionPointsContinuation extends Continuation2 {
    public int label;
    public SaveMissionPointsContinuation(SyncTask owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.saveUserMissionPoints(null, this); }
    public final SyncTask owner;
    public SaveUserMissionPointsValue value;
    public Object result;
}

package app.missions.continuation;

import be.evvaria.meridianbet.core.usecase.model.GetMissionHistoryReportsValue;

import app.result.SuccessState;

import app.coroutines.Continuation2;

/**
 * Resumable holder for MissionHistoryRepository.getMissionHistoryReports. On resume it saves the
 * result, sets label's sign bit and calls that method again with null as the first argument and
 * itself as the continuation; value and successState are left untouched.
 */
public final class MissionHistoryContinuation extends Continuation2 {
    public int label;
    public MissionHistoryContinuation(MissionHistoryRepository owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getMissionHistoryReports(null, this); }
    public final MissionHistoryRepository owner;
    public GetMissionHistoryReportsValue value;
    public SuccessState successState;
    public Object result;
}

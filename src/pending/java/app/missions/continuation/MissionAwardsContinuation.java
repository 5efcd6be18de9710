package app.missions.continuation;

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI;

import app.result.SessionBase;

import java.util.Iterator;

import app.coroutines.Continuation2;

/**
 * Resumable holder for MissionHistoryRepository.loadAwardsPerType. On resume it saves the result,
 * sets label's sign bit and calls that method again with itself as its only argument.
 */
public final class MissionAwardsContinuation extends Continuation2 {
    public int label;
    public MissionAwardsContinuation(MissionHistoryRepository owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.loadAwardsPerType(this); }
    public final MissionHistoryRepository owner;
    /**
     * None of these slots is written by this class, which touches only result and label.
     */
    public SessionBase sessionBase;
    public SessionBase secondSessionBase;
    public Iterator iterator;
    public MissionAwardsUI missionAwards;
    public int intValue;
    public Object result;
}

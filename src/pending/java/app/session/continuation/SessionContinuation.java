/*
 * A suspension frame for BettingActionHandler.runTask. It keeps the resume value, a state label, a
 * SessionBase request and a timestamp between suspensions, and it re-enters runTask with itself.
 */
package app.session.continuation;

import app.result.SessionBase;

import app.betting.BettingActionHandler;

import z00.c_2;

public final class SessionContinuation extends c_2 {
    public Object result;
    public SessionBase request;
    public int label;
    public final BettingActionHandler service;
    public long timestamp;

    public SessionContinuation(BettingActionHandler bettingActionHandler, c_2 continuation) {
        super(continuation);
        this.service = bettingActionHandler;
    }

    @Override // z00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming before runTask reads the label.
        this.label |= Integer.MIN_VALUE;
        return this.service.runTask(this);
    }
}

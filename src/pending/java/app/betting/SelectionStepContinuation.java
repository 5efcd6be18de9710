/*
 * Continuation for refreshTicket on BettingActionHandler, carrying just the state flag and the
 * value it resumes with.
 */
package app.betting;

import app.coroutine.Continuation2;

public final class SelectionStepContinuation extends Continuation2 {
    public int signState;
    public final BettingActionHandler repository;
    public Object result;
    
    public SelectionStepContinuation(BettingActionHandler bettingActionHandler, Continuation2 completion) {
        this.repository = bettingActionHandler;
        super(completion);
    }

    /**
     * Each resume overwrites result, sets the sign bit, which a second OR leaves unchanged, and
     * returns what refreshTicket(null, this) returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.refreshTicket(null, this);
    }
}

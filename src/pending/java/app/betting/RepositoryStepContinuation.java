/*
 * Continuation for isAuthorizationChangeRequired on JalveDorStateStore; it carries only the state
 * flag and the resumed value.
 */
package app.betting;

import app.coroutine.Continuation2;

public final class RepositoryStepContinuation extends Continuation2 {
    public int signState;
    public final JalveDorStateStore repository;
    public Object result;
    
    public RepositoryStepContinuation(JalveDorStateStore jalveDorStateStore, Continuation2 completion) {
        this.repository = jalveDorStateStore;
        super(completion);
    }

    /**
     * Resuming records the value, turns on bit 31 of signState and re-enters
     * isAuthorizationChangeRequired with this object as its only argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.isAuthorizationChangeRequired(this);
    }
}

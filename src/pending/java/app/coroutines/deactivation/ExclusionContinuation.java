/*
 * Continuation for UseCaseHandler.setSelfExclusion: resuming it stores the result and calls that
 * method again with itself.
 */
package app.coroutines.deactivation;

import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateSelfExclusionValue;

import app.ticket.UseCaseHandler;

import continuations.Continuation2;

public final class ExclusionContinuation extends Continuation2 {
    public SelfDeactivateSelfExclusionValue value;
    public Object result;
    public int label;
    public final UseCaseHandler handler;

    public ExclusionContinuation(UseCaseHandler handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, before
        // re-entering with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.handler.setSelfExclusion(null, this);
    }
}

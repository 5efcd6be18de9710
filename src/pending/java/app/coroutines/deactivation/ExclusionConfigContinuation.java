/*
 * Continuation for UseCaseHandler.submitSelfExclusionForm: resuming it stores the result and calls
 * that method again with itself.
 */
package app.coroutines.deactivation;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateSelfExclusionValue;

import app.ticket.UseCaseHandler;

import continuations.Continuation2;

public final class ExclusionConfigContinuation extends Continuation2 {
    /**
     * The value and configuration fields are not written in this class; they reach
     * submitSelfExclusionForm only through this object.
     */
    public SelfDeactivateSelfExclusionValue value;
    public InitialConfigurationModel configuration;
    public Object result;
    public int label;
    public final UseCaseHandler handler;

    public ExclusionConfigContinuation(UseCaseHandler handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001; on this path
        // the first argument is always null.
        this.label |= Integer.MIN_VALUE;
        return this.handler.submitSelfExclusionForm(null, this);
    }
}

/*
 * Continuation for RemoteDataSource.deactivateSelf: resuming it stores the result and calls that
 * method again with itself.
 */
package app.coroutines.deactivation;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue;

import app.remote.RemoteDataSource;

import continuations.Continuation2;

public final class DeactivateContinuation extends Continuation2 {
    /**
     * The value and configuration fields are not written in this class; they reach deactivateSelf
     * only through this object.
     */
    public SelfDeactivateValue value;
    public InitialConfigurationModel configuration;
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public DeactivateContinuation(RemoteDataSource dataSource, Continuation2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002; on this path
        // the first argument is always null.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.deactivateSelf(null, this);
    }
}

/*
 * Frame that resumes RemoteDataSource.fetchFactilizaData. Besides result and label, it has public
 * slots for an InitialConfigurationModel, a SessionBase response and a FetchFactilizaDataValue.
 */
package app.remote;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.usecase.model.FetchFactilizaDataValue;

import coroutines.Continuation2;
import app.result.SessionBase;

public final class FactilizaFetchContinuation extends Continuation2 {
    public final RemoteDataSource owner;
    public InitialConfigurationModel configuration;
    public SessionBase response;
    public Object result;
    public int label;
    public FetchFactilizaDataValue fetchValue;

    public FactilizaFetchContinuation(RemoteDataSource remoteDataSource, Continuation2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchFactilizaData with a null first argument and this frame, after storing
        // obj and setting label's top bit, and returns whatever that call returns.
        return this.owner.fetchFactilizaData(null, this);
    }
}

/*
 * Re-enters RemoteDataSource.getUserDataFromTelecom from invokeSuspend, passing null and itself
 * after storing the incoming value in result.
 */
package app.auth.continuation;

import app.remote.RemoteDataSource;

import be.evvaria.meridianbet.core.usecase.model.GetUserDataFromTelecomValue;

import z00.c_2;

public final class UserDataContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final RemoteDataSource host;
    /**
     * Public slot that no code in this class reads or writes.
     */
    public GetUserDataFromTelecomValue who;

    public UserDataContinuation(RemoteDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        return this.host.getUserDataFromTelecom(null, this);
    }
}

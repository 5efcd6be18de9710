/*
 * Re-enters RemoteDataSource.runRemoteCall from invokeSuspend after storing the incoming value and
 * setting the sign bit of resultState.
 */
package app.auth.continuation;

import app.remote.RemoteDataSource;

import z00.c_2;

public final class RemoteCallContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final RemoteDataSource host;

    public RemoteCallContinuation(RemoteDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        // The first argument is always null here; this object is passed as the last one.
        return this.host.runRemoteCall(null, this);
    }
}

/*
 * Keeps resumption state for RemoteDataSource.runRemoteTask; invokeSuspend stores the incoming
 * value in result, flags label and calls runRemoteTask again with this object.
 */
package app.flow.resume;

import app.remote.RemoteDataSource;

import z00.c_2;

public final class RemoteTaskContinuation extends c_2 {
    public final RemoteDataSource dataSource;
    public Object result;
    public int label;

    public RemoteTaskContinuation(RemoteDataSource remoteDataSource, c_2 continuation) {
        super(continuation);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.runRemoteTask(this);
    }
}

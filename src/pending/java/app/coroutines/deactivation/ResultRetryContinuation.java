/*
 * Continuation for RemoteDataSource.runRemoteTask, built the same way as ResultContinuation but as
 * a distinct type.
 */
package app.coroutines.deactivation;

import app.remote.RemoteDataSource;

import continuations.Continuation2;

public final class ResultRetryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public ResultRetryContinuation(RemoteDataSource dataSource, Continuation2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002, before this
        // object goes back to runRemoteTask.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.runRemoteTask(this);
    }
}

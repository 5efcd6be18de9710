/*
 * Continuation for RemoteDataSource.runRemoteTask: resuming it stores the result and calls
 * runRemoteTask again with only itself.
 */
package app.coroutines.deactivation;

import app.remote.RemoteDataSource;

import continuations.Continuation2;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public ResultContinuation(RemoteDataSource dataSource, Continuation2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, before this
        // object goes back to runRemoteTask.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.runRemoteTask(this);
    }
}

/*
 * A continuation for RemoteDataSource.runRemoteTask. On resume it keeps the result, sets the top
 * bit of label and calls runRemoteTask again with itself.
 */
package account;

import continuation.BaseContinuation;

import app.remote.RemoteDataSource;

public final class RemoteTaskContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final RemoteDataSource owner;

    public RemoteTaskContinuation(RemoteDataSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE leaves the low bits intact; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runRemoteTask(this);
    }
}

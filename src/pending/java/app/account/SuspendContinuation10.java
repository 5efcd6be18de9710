/*
 * Keeps a BraraTroRemoteSource; invokeSuspend saves its argument in result and returns
 * fetchBoostConfig, which receives only this object as continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation10 extends Continuation2 {
    public final BraraTroRemoteSource remoteDataSource;
    public Object result;
    public int label;

    public SuspendContinuation10(BraraTroRemoteSource remoteDataSource, Continuation2 continuation) {
        super(continuation);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label 0 becomes -2147483648 after the OR, and repeating the OR leaves it unchanged.
        label |= Integer.MIN_VALUE;
        return remoteDataSource.fetchBoostConfig(this);
    }
}

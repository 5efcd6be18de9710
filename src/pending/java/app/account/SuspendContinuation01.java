/*
 * Keeps a BraraTroRemoteSource; invokeSuspend saves its input in result, then returns
 * getBoostForTicket called with 0L and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation01 extends Continuation2 {
    public final BraraTroRemoteSource remoteDataSource;
    public Object result;
    public int label;

    public SuspendContinuation01(BraraTroRemoteSource remoteDataSource, Continuation2 continuation) {
        super(continuation);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 0 becomes -2147483648.
        label |= Integer.MIN_VALUE;
        return remoteDataSource.getBoostForTicket(0L, this);
    }
}

/*
 * Keeps a LocalDataSource; invokeSuspend saves its argument in result and returns
 * fetchLiveEventsBySport invoked with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation31 extends Continuation2 {
    public final LocalDataSource localDataSource;
    public Object result;
    public int label;

    public SuspendContinuation31(LocalDataSource localDataSource, Continuation2 continuation) {
        super(continuation);
        this.localDataSource = localDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label turns negative with its low bits kept; label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return localDataSource.fetchLiveEventsBySport(null, this);
    }
}

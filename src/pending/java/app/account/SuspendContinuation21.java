/*
 * Keeps a LocalDataSource; invokeSuspend saves its argument in result and returns fetchLiveSports
 * called with this object as continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation21 extends Continuation2 {
    public final LocalDataSource localDataSource;
    public Object result;
    public int label;

    public SuspendContinuation21(LocalDataSource localDataSource, Continuation2 continuation) {
        super(continuation);
        this.localDataSource = localDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label 0 turns into -2147483648 here, since only the sign bit is set.
        label |= Integer.MIN_VALUE;
        return localDataSource.fetchLiveSports(this);
    }
}

/*
 * Holds a LocalDataSource; invokeSuspend saves its argument in result and returns
 * fetchFavoriteLiveDelta called with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation48 extends Continuation2 {
    public final LocalDataSource localDataSource;
    public Object result;
    public int label;

    public SuspendContinuation48(LocalDataSource localDataSource, Continuation2 continuation) {
        super(continuation);
        this.localDataSource = localDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR makes label negative and keeps low bits; label 3 becomes -2147483645.
        label |= Integer.MIN_VALUE;
        return localDataSource.fetchFavoriteLiveDelta(null, this);
    }
}

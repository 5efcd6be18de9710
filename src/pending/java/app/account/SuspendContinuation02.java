/*
 * Keeps a LocalDataSource; invokeSuspend stores its argument in result and returns whatever
 * fetchEventsSince gives for null, 0L and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation02 extends Continuation2 {
    public final LocalDataSource localDataSource;
    public Object result;
    public int label;

    public SuspendContinuation02(LocalDataSource localDataSource, Continuation2 continuation) {
        super(continuation);
        this.localDataSource = localDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The low bits survive the OR, so a label of 1 turns into -2147483647.
        label |= Integer.MIN_VALUE;
        return localDataSource.fetchEventsSince(null, 0L, this);
    }
}

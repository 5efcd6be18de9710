/*
 * Holds a CasinoRemoteSource in configRepository; invokeSuspend records its argument in result and
 * returns fetchCasinoGamesBySectionAndPage called with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation36 extends Continuation2 {
    public final CasinoRemoteSource configRepository;
    public Object result;
    public int label;

    public SuspendContinuation36(CasinoRemoteSource configRepository, Continuation2 continuation) {
        super(continuation);
        this.configRepository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set and lower bits kept, so label 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        return configRepository.fetchCasinoGamesBySectionAndPage(null, this);
    }
}

/*
 * Holds a CasinoRemoteDataSource in casinoRepository; invokeSuspend stores its argument in result
 * and returns removeGameFromFavourites called with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation56 extends Continuation2 {
    public final CasinoRemoteDataSource casinoRepository;
    public Object result;
    public int label;

    public SuspendContinuation56(CasinoRemoteDataSource casinoRepository, Continuation2 continuation) {
        super(continuation);
        this.casinoRepository = casinoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Bit 31 is forced on, so a label of 3 becomes -2147483645.
        label |= Integer.MIN_VALUE;
        return casinoRepository.removeGameFromFavourites(null, this);
    }
}

/*
 * Keeps a GamesRepository; invokeSuspend stores its argument in result and returns verifySmsCode
 * applied to null and this continuation object.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation43 extends Continuation2 {
    public final GamesRepository gamesRepository;
    public Object result;
    public int label;

    public SuspendContinuation43(GamesRepository gamesRepository, Continuation2 continuation) {
        super(continuation);
        this.gamesRepository = gamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // A label already negative stays the same; label 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        return gamesRepository.verifySmsCode(null, this);
    }
}

/*
 * Continuation for GameCacheStore.saveFiltered. invokeSuspend records the resumed value in result
 * and re-enters saveFiltered with itself, returning its value or suspension marker unchanged.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFilteredContinuation extends ContinuationImpl {
    public final GameCacheStore owner;
    public Object result;
    public int labelBits;

    public SaveFilteredContinuation(GameCacheStore gameCacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resuming a suspended one
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveFiltered(null, null, this);
    }
}

/*
 * Continuation for GameCacheStore.saveItem. Each resumption records the incoming value in result
 * and calls saveItem again with itself, returning its value or suspension marker unchanged.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveItemContinuation extends ContinuationImpl {
    public final GameCacheStore owner;
    public Object result;
    public int labelBits;

    public SaveItemContinuation(GameCacheStore gameCacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resuming a suspended one
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveItem(null, this);
    }
}

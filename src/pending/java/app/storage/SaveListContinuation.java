/*
 * Continuation for GameCacheStore.saveList. invokeSuspend stores the resumed value in result and
 * calls saveList again with itself, returning its value or another suspension marker.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveListContinuation extends ContinuationImpl {
    public final GameCacheStore owner;
    public Object result;
    public int labelBits;

    public SaveListContinuation(GameCacheStore gameCacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resuming a suspended one
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveList(null, false, 0, this);
    }
}

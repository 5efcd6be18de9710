/*
 * Continuation for GameCacheStore.saveAndFilterList. invokeSuspend keeps the resumed value in
 * result and calls saveAndFilterList again with itself, and that call's return, a value or another
 * suspension marker, goes straight back.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAndFilterListContinuation extends ContinuationImpl {
    public final GameCacheStore owner;
    public Object result;
    public int labelBits;

    public SaveAndFilterListContinuation(GameCacheStore gameCacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resuming a suspended one
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveAndFilterList(null, this);
    }
}

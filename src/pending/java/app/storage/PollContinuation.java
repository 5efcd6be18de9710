/*
 * Continuation for FavoriteLeagueStore.pollForSportLeagueIsExpire. When resumed, it records the
 * resumed value and re-enters that method with itself. The method can then pick up from the state
 * kept in flag, timestamp and labelBits, and its return goes straight back to the caller.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public final FavoriteLeagueStore owner;
    public Object result;
    public boolean flag;
    public long timestamp;
    public int labelBits;

    public PollContinuation(FavoriteLeagueStore favoriteLeagueStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoriteLeagueStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resuming a suspended one
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.pollForSportLeagueIsExpire(0L, false, this);
    }
}

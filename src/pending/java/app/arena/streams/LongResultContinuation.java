/*
 * Holds resume state for one suspended run of ArenaStreamRepository.fetchMatchTrackerStatus: J$0
 * keeps a long across the suspension, label records where to continue, and result receives the
 * resumed value.
 */
package app.arena.streams;

import coroutines.Continuation2;

public final class LongResultContinuation extends Continuation2 {
    public final ArenaStreamRepository this$0;
    public long J$0;
    public int label;
    public Object result;

    public LongResultContinuation(ArenaStreamRepository arenaStreamRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = arenaStreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMatchTrackerStatus(0L, this);
    }
}

package app.database2;

import java.util.List;

import coroutines.Continuation2;

/**
 * Holds the state of a suspended trimPagesAfter call on a PageWriter so the call can be resumed
 * later.
 */
public final class NotificationSyncContinuation extends Continuation2 {
    public PageWriter syncer;
    public int stateFlags;
    public final PageWriter owner;
    public Object result;
    public List items;
    public long timeout;

    public NotificationSyncContinuation(PageWriter p0, Continuation2 p1) {
        super(p1);
        this.owner = p0;
    }

    @Override
    public final Object invokeSuspend(Object newLookup) {
        this.result = newLookup;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.stateFlags |= Integer.MIN_VALUE;
        // Calls back into the same function with this continuation so it picks up from the stored
        // state instead of starting again.
        return PageWriter.trimPagesAfter(this.owner, null, 0L, this);
    }
}

/*
 * Keeps the suspended state of SyncCoordinator.refreshEntries between suspension and resumption:
 * the label, the saved locals and the last result. On resume it stores the result and calls
 * refreshEntries again, passing itself as the continuation.
 */
package app.database2;

import app.coroutines.Continuation2;

import java.util.List;

public final class SuspendContinuation extends Continuation2 {
    public int label;
    public SyncCoordinator savedCoordinator;
    public List savedItems;
    public boolean savedFlag;
    public int savedNumber;
    public Object result;
    public final SyncCoordinator owner;

    public SuspendContinuation(SyncCoordinator syncCoordinator, Continuation2 continuation) {
        super(continuation);
        this.owner = syncCoordinator;
    }

    @Override // app.coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.refreshEntries(this.owner, null, false, 0, this);
    }
}

/*
 * Suspended state for EventDataSource.refreshEvents. It holds a SessionBase and three lists across
 * a suspension.
 */
package app.sync;

import java.util.List;

import app.result.SessionBase;

import app.casino.repository2.EventDataSource;

import coroutines.Continuation2;

public final class BatchSyncContinuation extends Continuation2 {
    public SessionBase L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public int label;
    public Object result;
    public final EventDataSource this$0;

    public BatchSyncContinuation(EventDataSource syncRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit is set in label before re-entering refreshEvents with this object; state 3
        // becomes -2147483645.
        return this.this$0.refreshEvents(this);
    }
}

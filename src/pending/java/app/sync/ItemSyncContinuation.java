/*
 * Suspended state for EventDataSource.refreshEvents. It keeps two lists and a SessionBase across a
 * suspension.
 */
package app.sync;

import java.util.List;

import app.result.SessionBase;

import app.casino.repository2.EventDataSource;

import coroutines.Continuation2;

public final class ItemSyncContinuation extends Continuation2 {
    public List L$0;
    public List L$1;
    public SessionBase L$2;
    public int label;
    public Object result;
    public final EventDataSource this$0;

    public ItemSyncContinuation(EventDataSource syncRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // refreshEvents is re-entered with this continuation once result holds the value it was
        // resumed with.
        return this.this$0.refreshEvents(this);
    }
}

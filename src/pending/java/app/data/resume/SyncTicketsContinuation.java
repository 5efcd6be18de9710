/*
 * Lets AppUseCases.syncTickets resume after a suspension, carrying only the result and the step
 * counter.
 */
package app.data.resume;

import app.account2.AppUseCases;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTicketsContinuation extends ContinuationImpl {
    public final AppUseCases this$0;
    public Object result;
    public int label;

    public SyncTicketsContinuation(AppUseCases appusecases, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appusecases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncTickets;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        syncTickets = this.this$0.syncTickets(null, this);
        // The value returned is the final outcome or, if syncTickets pauses again, the suspension
        // marker.
        return syncTickets;
    }
}

/*
 * Resumption frame for TicketApi.getBillingUpperA. The resumed value goes into result, then the
 * method is called again with two nulls and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeBillingUpperA extends ContinuationImpl {
    public Object result;
    public final TicketApi owner;
    public int label;

    public ResumeBillingUpperA(TicketApi ticketApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ticketApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBillingUpperA(null, null, this);
    }
}

/*
 * Resumption frame for TicketApi.addSelection. The resumed value goes into result, then
 * addSelection is called again with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeBillingD extends ContinuationImpl {
    public Object result;
    public final TicketApi owner;
    public int label;

    public ResumeBillingD(TicketApi ticketApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ticketApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addSelection(null, this);
    }
}

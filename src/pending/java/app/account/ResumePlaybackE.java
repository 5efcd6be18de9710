/*
 * Resumption frame for TicketRemoteSource.validateTicketPayload. The resumed value is stored in
 * result, then the method is re-entered with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumePlaybackE extends ContinuationImpl {
    public Object result;
    public final TicketRemoteSource owner;
    public int label;

    public ResumePlaybackE(TicketRemoteSource ticketRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ticketRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateTicketPayload(null, this);
    }
}

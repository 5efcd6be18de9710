/*
 * Resumption frame for TicketRemoteSource.previewTicketPayload. The resumed value is stored in
 * result, then the method is re-entered with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumePlaybackD extends ContinuationImpl {
    public Object result;
    public final TicketRemoteSource owner;
    public int label;

    public ResumePlaybackD(TicketRemoteSource ticketRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ticketRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.previewTicketPayload(null, this);
    }
}

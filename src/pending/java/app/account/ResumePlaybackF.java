/*
 * Resumption frame for TicketRemoteSource.sendClientReport. The resumed value is stored in result,
 * then the method is re-entered with null, 0 and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumePlaybackF extends ContinuationImpl {
    public Object result;
    public final TicketRemoteSource owner;
    public int label;

    public ResumePlaybackF(TicketRemoteSource ticketRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ticketRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendClientReport(null, 0, this);
    }
}

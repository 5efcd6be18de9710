/*
 * Resume frame for the suspending pollPendingReports call on a pending-ticket poller, keeping an
 * outcome request across the suspension.
 */
package sportdata;

import core.Outcome;

import async.Continuation2;

public final class StandardReportContinuation extends Continuation2 {
    public Outcome request;
    public final PendingTicketPoller service;
    public Object result;
    public int signBits;

    public StandardReportContinuation(PendingTicketPoller pendingTicketPoller, Continuation2 object) {
        super(object);
        this.service = pendingTicketPoller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // The first argument is null, and the outcome kept for the call sits in the request field.
        return this.service.pollPendingReports(null, this);
    }
}

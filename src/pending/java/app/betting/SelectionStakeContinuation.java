/*
 * Resume state for TicketSyncController.logTicketBetAdded. It keeps a double amount and the last
 * resumed value between suspensions.
 */
package app.betting;

import app.ticket.TicketSyncController;
import z00.c_2;

public final class SelectionStakeContinuation extends c_2 {
    public double amount;
    public Object result;
    public final TicketSyncController repository;
    public int resumeFlags;

    public SelectionStakeContinuation(TicketSyncController ticketSyncController, c_2 continuation2) {
        super(continuation2);
        this.repository = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // 0.0 stands in for the amount, so the real amount reaches the resumed call only through
        // this object's amount field.
        return this.repository.logTicketBetAdded(0.0d, this);
    }
}

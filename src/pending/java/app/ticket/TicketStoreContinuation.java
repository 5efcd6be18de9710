/*
 * Suspension state for TicketSyncController.validateTicket, holding a ticket and a ticket id
 * alongside the resume label and the delivered value.
 */
package app.ticket;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import coroutines.Continuation2;

public final class TicketStoreContinuation extends Continuation2 {
    public TicketModel ticket;
    public long ticketId;
    public int label;
    public Object result;
    public final TicketSyncController owner;

    public TicketStoreContinuation(TicketSyncController ticketSyncController, Continuation2 continuation2) {
        super(continuation2);
        this.owner = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this object, whose stored ticket, id and label let validateTicket
        // continue where it suspended.
        return this.owner.validateTicket(0L, this);
    }
}

/*
 * Suspension state for TicketSyncController.updateDefaultPayin, holding an amount along with the
 * resume label and the delivered value.
 */
package app.ticket;

import coroutines.Continuation2;

public final class StakeAmountContinuation extends Continuation2 {
    public double amount;
    public int label;
    public Object result;
    public final TicketSyncController owner;

    public StakeAmountContinuation(TicketSyncController ticketSyncController, Continuation2 continuation2) {
        super(continuation2);
        this.owner = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateDefaultPayin, which reads its stored amount and label from this object.
        return this.owner.updateDefaultPayin(this);
    }
}

/*
 * Resume state for PaymentCoordinator.addSelection. It holds a selection iterator, an index and
 * count, a long total, the ticket, the input value and an ErrorState result between suspensions.
 * invokeSuspend records the resumed value, sets bit 31 of resumeFlags and calls addSelection again
 * with itself.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue;
import app.limits.PaymentCoordinator;
import app.result.ErrorState;

import java.util.Iterator;

import z00.c_2;

public final class AddSelectionContinuation extends c_2 {
    public int count;
    public int index;
    public Object result;
    public final PaymentCoordinator repository;
    public int resumeFlags;
    public Iterator selections;
    public AddSelectionValue value;
    /**
     * Stores an ErrorState, the only result type this field can hold.
     */
    public ErrorState selectionResult;
    public TicketModel ticket;
    public long total;

    public AddSelectionContinuation(PaymentCoordinator paymentCoordinator, c_2 continuation2) {
        super(continuation2);
        this.repository = paymentCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.addSelection(null, this);
    }
}

package app.betting;

import app.coroutine.Continuation2;
import app.ticket.JalveDorInteractor;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;

/**
 * Holds the ticket item across a suspension of removeTicketItemFromJalveDor so the removal can
 * finish after resuming.
 */
public final class TicketItemContinuation extends Continuation2 {
    public TicketItemModel ticketItem;
    public int signState;
    public final JalveDorInteractor repository;
    public Object result;
    
    public TicketItemContinuation(JalveDorInteractor jalveDorInteractor, Continuation2 completion) {
        this.repository = jalveDorInteractor;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first because the re-entered method reads the awaited result from this field.
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.removeTicketItemFromJalveDor(null, this);
    }
}

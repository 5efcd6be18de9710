/*
 * Continuation for removeTicket on JalveDorInteractor, with fields for a list of items and an
 * iterator, plus the state flag and the resumed value.
 */
package app.betting;

import app.coroutine.Continuation2;
import app.ticket.JalveDorInteractor;
import java.util.ArrayList;
import java.util.Iterator;

public final class TicketItemListContinuation extends Continuation2 {
    public Iterator iterator;
    public ArrayList items;
    public int signState;
    public final JalveDorInteractor repository;
    public Object result;
    
    public TicketItemListContinuation(JalveDorInteractor jalveDorInteractor, Continuation2 completion) {
        this.repository = jalveDorInteractor;
        super(completion);
    }

    /**
     * Saves the resumed value, sets the sign bit of signState and re-enters removeTicket(null,
     * this); the iterator and items fields are left as they are.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.removeTicket(null, this);
    }
}

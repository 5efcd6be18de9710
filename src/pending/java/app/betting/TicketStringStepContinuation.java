/*
 * Continuation for removeTicket on AppUseCases, with a String name and a ticket model among its
 * fields besides the state flag and the resumed value.
 */
package app.betting;

import app.account2.AppUseCases;
import app.coroutine.Continuation2;
import be.evvaria.meridianbet.core.room.model.TicketModel;

public final class TicketStringStepContinuation extends Continuation2 {
    public String name;
    public TicketModel ticket;
    public int signState;
    public final AppUseCases repository;
    public Object result;
    
    public TicketStringStepContinuation(AppUseCases useCases, Continuation2 completion) {
        this.repository = useCases;
        super(completion);
    }

    /**
     * Records the resumed value, sets the sign bit of signState and re-enters removeTicket with a
     * null first argument and this object, returning its result unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.removeTicket(null, this);
    }
}

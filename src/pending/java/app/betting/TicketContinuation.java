/*
 * Continuation for runAction on AppUseCases, with fields for a ticket model and an int index
 * alongside the state flag and the resumed value.
 */
package app.betting;

import app.account2.AppUseCases;
import app.coroutine.Continuation2;
import be.evvaria.meridianbet.core.room.model.TicketModel;

public final class TicketContinuation extends Continuation2 {
    public TicketModel ticket;
    public int signState;
    public int index;
    public final AppUseCases repository;
    public Object result;
    
    public TicketContinuation(AppUseCases useCases, Continuation2 completion) {
        this.repository = useCases;
        super(completion);
    }

    /**
     * Stores the value, forces signState negative by setting bit 31, then calls runAction with
     * this object and returns what it returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.runAction(this);
    }
}

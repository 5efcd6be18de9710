/*
 * Continuation for syncTicketStatus on TicketReportUseCase; it holds only the state flag and the
 * value it is resumed with.
 */
package app.betting;

import app.coroutine.Continuation2;
import app.coroutine.resume2.TicketReportUseCase;

public final class TicketListStepContinuation extends Continuation2 {
    public final TicketReportUseCase repository;
    public int signState;
    public Object result;
    
    public TicketListStepContinuation(TicketReportUseCase ticketReportUseCase, Continuation2 completion) {
        super(completion);
        this.repository = ticketReportUseCase;
    }

    /**
     * Overwrites result with the new value, sets bit 31 of signState and calls syncTicketStatus
     * with this object, passing its return value back.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.syncTicketStatus(this);
    }
}

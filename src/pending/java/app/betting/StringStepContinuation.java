/*
 * Continuation for saveTemporaryTicket on TicketReportUseCase, with a String name field beside the
 * state flag and the resumed value.
 */
package app.betting;

import app.coroutine.Continuation2;
import app.coroutine.resume2.TicketReportUseCase;

public final class StringStepContinuation extends Continuation2 {
    public String name;
    public final TicketReportUseCase repository;
    public int signState;
    public Object result;
    
    public StringStepContinuation(TicketReportUseCase ticketReportUseCase, Continuation2 completion) {
        this.repository = ticketReportUseCase;
        super(completion);
    }

    /**
     * Records the resumed value, sets bit 31 of signState so a state of 1 reads as 0x80000001, and
     * re-enters saveTemporaryTicket with null and itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.saveTemporaryTicket(null, this);
    }
}

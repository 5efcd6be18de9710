/*
 * Continuation for setScrollItemValue on TicketReportUseCase, holding only its use case, the state
 * flag and the resumed value.
 */
package app.betting;

import app.coroutine.Continuation2;
import app.coroutine.resume2.TicketReportUseCase;

public final class TicketSearchStepContinuation extends Continuation2 {
    public final TicketReportUseCase repository;
    public int signState;
    public Object result;
    
    public TicketSearchStepContinuation(TicketReportUseCase ticketReportUseCase, Continuation2 completion) {
        this.repository = ticketReportUseCase;
        super(completion);
    }

    /**
     * Stores the resumed value, makes signState negative by setting bit 31 (0x80000000 alone is
     * -2147483648) and calls setScrollItemValue with null and this.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.setScrollItemValue(null, this);
    }
}

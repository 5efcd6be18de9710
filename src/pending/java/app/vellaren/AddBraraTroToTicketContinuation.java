/*
 * Links UseCaseHandler.addBraraTroToTicket to its caller's continuation: invokeSuspend stores the
 * resumed value, sets bit 31 of resumeFlags and calls addBraraTroToTicket again with this object.
 */
package app.vellaren;

import be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue;
import app.ticket.UseCaseHandler;
import z00.c_2;

/**
 * Suspension state for addBraraTroToTicket. Its fields carry the value and result across a
 * suspend.
 */
public final class AddBraraTroToTicketContinuation extends c_2 {
    public Object result;
    public final UseCaseHandler repository;
    public int resumeFlags;
    public AddBraraTroToTicketValue value;

    public AddBraraTroToTicketContinuation(UseCaseHandler useCaseHandler, c_2 continuation2) {
        super(continuation2);
        this.repository = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The null argument means the value reaches the resumed call only through this object's
        // value field.
        return this.repository.addBraraTroToTicket(null, this);
    }
}

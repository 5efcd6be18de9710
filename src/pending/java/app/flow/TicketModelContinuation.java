/*
 * Carries state across suspensions of FlowCoordinator.handleTicketAction: the ticket code and
 * ticket slots stay with the object, and invokeSuspend stores the resumed value, sets the sign bit
 * of resultStateBits and re-enters handleTicketAction with a null first argument and this object.
 */
package app.flow;

import be.evvaria.meridianbet.core.room.model.TicketModel;

// Continuation that resumes FlowCoordinator.handleTicketAction after a suspension.
public final class TicketModelContinuation extends z00.c_2 {
    public String ticketCode;
    public TicketModel ticket;
    public int ticketStateBits;
    public Object result;
    public int resultStateBits;
    public final FlowCoordinator owner;

    public TicketModelContinuation(FlowCoordinator flowCoordinator, z00.c_2 continuation) {
        super(continuation);
        this.owner = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultStateBits |= Integer.MIN_VALUE;
        return this.owner.handleTicketAction(null, this);
    }
}

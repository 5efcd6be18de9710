/*
 * Frame that resumes PrideRoProcessor.processTicketFlow and carries two TicketModel slots,
 * currentTicket and previousTicket. A resume stores the incoming value, sets the top bit of
 * resultLabel and passes this frame back, returning whatever processTicketFlow returns.
 */
package jalvedor.ticket;

import app.pridero.PrideRoProcessor;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import coroutines.Continuation2;

public final class JalvedorStakeContinuation extends Continuation2 {
    public TicketModel currentTicket;
    public final PrideRoProcessor owner;
    public Object result;
    public int resultLabel;
    public TicketModel previousTicket;
    public int label;

    public JalvedorStakeContinuation(PrideRoProcessor prideRoProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = prideRoProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.processTicketFlow(this);
    }
}

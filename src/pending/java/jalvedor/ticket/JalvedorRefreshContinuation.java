/*
 * Frame that resumes PrideRoProcessor.processTicketFlow and carries a TicketModel in ticket. It
 * has two int words: a resume sets the top bit of resultLabel and leaves label as it is before
 * passing this frame back.
 */
package jalvedor.ticket;

import app.pridero.PrideRoProcessor;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import coroutines.Continuation2;

public final class JalvedorRefreshContinuation extends Continuation2 {
    public TicketModel ticket;
    public final PrideRoProcessor owner;
    public Object result;
    public int resultLabel;
    public int label;

    public JalvedorRefreshContinuation(PrideRoProcessor prideRoProcessor, Continuation2 continuation) {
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

/*
 * On resume the incoming value goes into result and label gets its top bit set. Then
 * processTicketFlow is called again with this frame, and its return value is passed back as is.
 */
package jalvedor.ticket;

import app.pridero.PrideRoProcessor;
import coroutines.Continuation2;

/**
 * Continuation for PrideRoProcessor.processTicketFlow. It holds only the resume label and the
 * last result.
 */
public final class JalvedorAddContinuation extends Continuation2 {
    /**
     * The processor whose processTicketFlow is re-entered on each resume.
     */
    public final PrideRoProcessor owner;
    public Object result;
    public int label;

    public JalvedorAddContinuation(PrideRoProcessor prideRoProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = prideRoProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processTicketFlow(this);
    }
}

/*
 * On resume the incoming value goes into result and label gets its top bit set. Then
 * hasMultipleSportEvents is called with null and this frame, and its return value is passed
 * through.
 */
package jalvedor.ticket;

import app.pridero.PrideRoProcessor;
import coroutines.Continuation2;

/**
 * Continuation for PrideRoProcessor.hasMultipleSportEvents. It keeps only the resume label
 * and the last result.
 */
public final class JalvedorRemoveContinuation extends Continuation2 {
    /**
     * The processor whose hasMultipleSportEvents is re-entered on each resume.
     */
    public final PrideRoProcessor owner;
    public Object result;
    public int label;

    public JalvedorRemoveContinuation(PrideRoProcessor prideRoProcessor, Continuation2 continuation) {
        super(continuation);
        this.owner = prideRoProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasMultipleSportEvents(null, this);
    }
}

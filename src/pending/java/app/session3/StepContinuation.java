/*
 * Resumption frame for PrideRoProcessor.handleSelection, with an int in I$0 beside the label and
 * the last result.
 */
package app.session3;

import app.pridero.PrideRoProcessor;
import coroutines.Continuation2;

public final class StepContinuation extends Continuation2 {
    public int I$0;
    public int label;
    public Object result;
    public final PrideRoProcessor this$0;

    public StepContinuation(PrideRoProcessor prideRoProcessor, Continuation2 continuation) {
        super(continuation);
        this.this$0 = prideRoProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handleSelection to resume from label with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSelection(0, this);
    }
}

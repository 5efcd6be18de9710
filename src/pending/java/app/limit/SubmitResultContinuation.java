/*
 * Resumes AccessLimitController.refresh with this same frame, which holds the controller, the last
 * resumed value and an int label.
 */
package app.limit;

import coroutines.Continuation2;

public final class SubmitResultContinuation extends Continuation2 {
    public final AccessLimitController owner;
    public Object result;
    public int label;

    public SubmitResultContinuation(AccessLimitController accessLimitController, Continuation2 continuation) {
        super(continuation);
        this.owner = accessLimitController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering refresh, and refresh's return value is
        // passed back unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}

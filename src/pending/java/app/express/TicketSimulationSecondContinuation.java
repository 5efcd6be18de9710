/*
 * A continuation for TicketSimulationTask.runSuspend. On resume it stores the result, sets the top
 * bit of label and calls runSuspend again with itself.
 */
package app.express;

import continuation.BaseContinuation;

public final class TicketSimulationSecondContinuation extends BaseContinuation {
    public int index;
    public int label;
    public Object result;
    public final TicketSimulationTask owner;

    public TicketSimulationSecondContinuation(TicketSimulationTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}

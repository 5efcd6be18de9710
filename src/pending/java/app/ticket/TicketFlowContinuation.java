/*
 * Suspension state for FlowCoordinator.runBackgroundTask, keeping the resume label and the value
 * delivered on resume.
 */
package app.ticket;

import coroutines.Continuation2;

import app.flow.FlowCoordinator;

public final class TicketFlowContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final FlowCoordinator owner;

    public TicketFlowContinuation(FlowCoordinator flowCoordinator, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so runBackgroundTask can read the delivered value from this
        // object.
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBackgroundTask(this);
    }
}

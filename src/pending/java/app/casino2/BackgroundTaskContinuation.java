/*
 * Holds the state of a suspended owner.runBackgroundTask call, including a SessionBase field.
 * Resuming stores the incoming result, sets the label's sign bit and calls runBackgroundTask again
 * with this object.
 */
package app.casino2;

import app.result.SessionBase;

import app.ticket.UseCaseHandler;

import z00.Continuation2;

public final class BackgroundTaskContinuation extends Continuation2 {
    public final UseCaseHandler owner;
    public Object result;
    public int label;
    public SessionBase state;

    public BackgroundTaskContinuation(UseCaseHandler owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.runBackgroundTask(this);
    }
}

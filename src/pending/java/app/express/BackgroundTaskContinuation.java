/*
 * A continuation for FlowCoordinator.runBackgroundTask. invokeSuspend stores the passed result,
 * sets the top bit of label and calls runBackgroundTask again with itself.
 */
package app.express;

import continuation.BaseContinuation;

import app.flow.FlowCoordinator;

public final class BackgroundTaskContinuation extends BaseContinuation {
    public int index;
    public int label;
    public Object result;
    public final FlowCoordinator owner;

    public BackgroundTaskContinuation(FlowCoordinator owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBackgroundTask(this);
    }
}

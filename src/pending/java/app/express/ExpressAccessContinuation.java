/*
 * A continuation for ExpressAccessTask.runSuspend. invokeSuspend keeps the result, sets the top
 * bit of label and calls runSuspend again with itself.
 */
package app.express;

import continuation.BaseContinuation;

public final class ExpressAccessContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ExpressAccessTask owner;

    public ExpressAccessContinuation(ExpressAccessTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}

/*
 * A continuation for ExpressAccessTask.runSuspend. On resume it stores the result, sets the top
 * bit of label and calls runSuspend again with itself.
 */
package app.express;

import continuation.BaseContinuation;

public final class ExpressAccessAltContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ExpressAccessTask owner;

    public ExpressAccessAltContinuation(ExpressAccessTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits of label are untouched; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}

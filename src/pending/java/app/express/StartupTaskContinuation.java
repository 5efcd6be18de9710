/*
 * A continuation for RequestHandler.runStartupTask. On resume it keeps the result, marks label and
 * calls runStartupTask again with itself.
 */
package app.express;

import continuation.BaseContinuation;

public final class StartupTaskContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final RequestHandler owner;

    public StartupTaskContinuation(RequestHandler owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStartupTask(this);
    }
}

/*
 * A continuation for PayExecutionService.execute. On resume it keeps the result, marks label and
 * calls execute again with 0 and itself.
 */
package app.marketing;

import continuation.BaseContinuation;

public final class AuthContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PayExecutionService owner;

    public AuthContinuation(PayExecutionService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}

/*
 * Continuation for PostLoginTasks.runPostLoginChecks that keeps the last outcome and a state word.
 */
package app.auth.signin;

import continuation.BaseContinuation;

public final class SignOutContinuation extends BaseContinuation {
    public int suspendState;
    public final PostLoginTasks repository;
    public Object result;

    public SignOutContinuation(PostLoginTasks repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * calls runPostLoginChecks again, passing only itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.runPostLoginChecks(this);
    }
}

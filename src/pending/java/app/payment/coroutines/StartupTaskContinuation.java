/*
 * Keeps its owning RequestHandler; each invokeSuspend saves the incoming value in result and calls
 * runStartupTask with itself.
 */
package app.payment.coroutines;

import app.express.RequestHandler;

import z00.c_2;

public final class StartupTaskContinuation extends c_2 {
    /**
     * Only the sign bit is set here; the OR leaves any lower bits as they were.
     */
    public int stateBits;
    public Object result;
    public final RequestHandler owner;

    public StartupTaskContinuation(RequestHandler owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runStartupTask(this);
    }
}

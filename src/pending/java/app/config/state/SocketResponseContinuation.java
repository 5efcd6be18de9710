/*
 * Stores the value it is resumed with and re-enters AppUseCases.handleSocketResponse, passing null
 * first and itself second.
 */
package app.config.state;

import app.account2.AppUseCases;

import z00.c_2;

public final class SocketResponseContinuation extends c_2 {
    /**
     * Only the sign bit is set here; the OR leaves any lower bits as they were.
     */
    public int stateBits;
    public Object result;
    public final AppUseCases owner;

    public SocketResponseContinuation(AppUseCases owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleSocketResponse(null, this);
    }
}

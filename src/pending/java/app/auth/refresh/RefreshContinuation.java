/*
 * Continuation for SessionEventEmitter.emitEvent that keeps the last outcome and a state word.
 */
package app.auth.refresh;

import continuation.BaseContinuation;

public final class RefreshContinuation extends BaseContinuation {
    public int suspendState;
    public final SessionEventEmitter repository;
    public Object result;

    public RefreshContinuation(SessionEventEmitter repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * re-enters emitEvent with a null argument and itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.emitEvent(null, this);
    }
}

/*
 * Suspension state for EmailActivationUseCase.activateEmail: it stores the resumed value in
 * result, sets the top bit of flags and calls activateEmail again with null and itself.
 */
package app.auth.email;

import app.coroutine.Continuation2;

public final class IndexedContinuation extends Continuation2 {
    public int index;
    public Object result;
    public int flags;
    public final EmailActivationUseCase owner;

    public IndexedContinuation(EmailActivationUseCase emailActivationUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.owner = emailActivationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.activateEmail(null, this);
    }
}

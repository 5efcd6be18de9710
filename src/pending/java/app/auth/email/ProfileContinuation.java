/*
 * Suspension state for DefaultPayinUseCase.updateDefaultPayin; resuming records the value in
 * result, ORs Integer.MIN_VALUE into flags and re-enters updateDefaultPayin with a null argument
 * and itself.
 */
package app.auth.email;

import app.coroutine.Continuation2;

public final class ProfileContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final DefaultPayinUseCase owner;

    public ProfileContinuation(DefaultPayinUseCase defaultPayinUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.owner = defaultPayinUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateDefaultPayin(null, this);
    }
}

/*
 * A second suspension state for MyAccountLoader.loadAccount, built from any kotlin Continuation
 * rather than a Continuation2; resuming saves the value, sets the top bit of flags and re-enters
 * loadAccount with itself.
 */
package app.auth.email;

import app.coroutine.Continuation2;

import app.result.SuccessState;

import kotlin.coroutines.Continuation;

public final class RequestContinuation extends Continuation2 {
    public SuccessState request;
    public Object result;
    public int flags;
    public final MyAccountLoader owner;

    public RequestContinuation(MyAccountLoader myAccountLoader, Continuation continuation) {
        super(continuation);
        this.owner = myAccountLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadAccount(this);
    }
}

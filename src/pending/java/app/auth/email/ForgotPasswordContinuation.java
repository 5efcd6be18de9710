/*
 * Suspension state for AccountRepositoryImpl.forgotPassword that wraps the caller's continuation
 * and, when resumed, re-enters forgotPassword with itself.
 */
package app.auth.email;

import account.AccountRepositoryImpl;

import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue;

import app.coroutine.Continuation2;

public final class ForgotPasswordContinuation extends Continuation2 {
    public ForgotPasswordValue value;
    public Object result;
    public int flags;
    public final AccountRepositoryImpl owner;

    public ForgotPasswordContinuation(AccountRepositoryImpl accountRepositoryImpl, Continuation2 continuation2) {
        super(continuation2);
        this.owner = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags 4 becomes -2147483644 here; result already holds the resumed value before the
        // owner is called again, so it is in place on re-entry.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.forgotPassword((ForgotPasswordValue) null, this);
    }
}

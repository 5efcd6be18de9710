/*
 * Suspension state for SyncTask.resetPassword, wrapping the caller's continuation so resetPassword
 * can pick up again later.
 */
package app.auth.email;

import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue;

import app.coroutine.Continuation2;

import app.action.odds.SyncTask;

public final class ResetPasswordContinuation extends Continuation2 {
    public ResetPasswordValue value;
    public Object result;
    public int flags;
    public final SyncTask owner;

    public ResetPasswordContinuation(SyncTask syncTask, Continuation2 continuation2) {
        super(continuation2);
        this.owner = syncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumption stores the value first, then sets the sign bit so flags 2 reads -2147483646,
        // then re-enters resetPassword with a null value and itself.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resetPassword((ResetPasswordValue) null, this);
    }
}

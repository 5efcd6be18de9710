/*
 * Suspension state for RemoteDataSource.updateMyAccount, wrapping the caller's continuation; it
 * also exposes a value field and a HashMap of params beside result and flags.
 */
package app.auth.email;

import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue;

import app.coroutine.Continuation2;

import app.remote.RemoteDataSource;

import java.util.HashMap;

public final class UpdateAccountContinuation extends Continuation2 {
    public UpdateMyAccountValue value;
    public HashMap params;
    public Object result;
    public int flags;
    public final RemoteDataSource owner;

    public UpdateAccountContinuation(RemoteDataSource remoteDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After this OR, flags 0 reads -2147483648, set before updateMyAccount is re-entered with
        // null and itself.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateMyAccount((UpdateMyAccountValue) null, this);
    }
}

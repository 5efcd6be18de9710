/*
 * Suspension state for MyAccountLoader.loadAccount: it wraps the caller's continuation, and on
 * resumption keeps the delivered value in result and calls loadAccount again with itself.
 */
package app.auth.email;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.coroutine.Continuation2;

import app.result.SessionBase;

public final class AccountContinuation extends Continuation2 {
    public MyAccountModel account;
    public SessionBase accountRequest;
    public Object result;
    public int flags;
    public final MyAccountLoader owner;

    public AccountContinuation(MyAccountLoader myAccountLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = myAccountLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns flags 1 into -2147483647 before control goes back to the
        // owner.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadAccount(this);
    }
}

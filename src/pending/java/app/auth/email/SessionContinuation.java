/*
 * Suspension state for AccountValueLoader.loadAccountValue: on resumption the value lands in
 * result, flags has Integer.MIN_VALUE ORed in, and loadAccountValue is re-entered with null and
 * itself.
 */
package app.auth.email;

import app.coroutine.Continuation2;

public final class SessionContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final AccountValueLoader owner;

    public SessionContinuation(AccountValueLoader accountValueLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = accountValueLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadAccountValue(null, this);
    }
}

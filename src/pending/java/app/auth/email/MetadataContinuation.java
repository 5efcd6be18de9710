/*
 * Suspension state for AppUseCases.runAction, whose only argument is this continuation: on
 * resumption the value goes to result, flags gets its top bit set and runAction is re-entered.
 */
package app.auth.email;

import app.account2.AppUseCases;

import app.coroutine.Continuation2;

public final class MetadataContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final AppUseCases owner;

    public MetadataContinuation(AppUseCases appUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runAction(this);
    }
}

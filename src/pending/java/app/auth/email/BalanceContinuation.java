/*
 * Suspension state for JalveDorInteractor.submit: when resumed it keeps the delivered value in
 * result, sets the sign bit of flags and calls submit again with a null first argument and itself.
 */
package app.auth.email;

import app.coroutine.Continuation2;

import app.ticket.JalveDorInteractor;

public final class BalanceContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final JalveDorInteractor owner;

    public BalanceContinuation(JalveDorInteractor jalveDorInteractor, Continuation2 continuation2) {
        super(continuation2);
        this.owner = jalveDorInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}

/*
 * Suspension state for SmsActivationAction.sendSmsActivation: a resume stores the value in result,
 * sets the sign bit of flags, then calls sendSmsActivation with null and this continuation as the
 * resume point.
 */
package app.auth.email;

import app.coroutine.Continuation2;

import app.coroutine.resume.SmsActivationAction;

public final class RefreshContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final SmsActivationAction owner;

    public RefreshContinuation(SmsActivationAction smsActivationAction, Continuation2 continuation2) {
        super(continuation2);
        this.owner = smsActivationAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendSmsActivation(null, this);
    }
}

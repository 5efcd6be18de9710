/*
 * Another suspension state for SmsActivationAction.sendSmsActivation, shaped like
 * RefreshContinuation: resuming saves the value, sets the top bit of flags and calls
 * sendSmsActivation with null and this continuation.
 */
package app.auth.email;

import app.coroutine.Continuation2;

import app.coroutine.resume.SmsActivationAction;

public final class SyncContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final SmsActivationAction owner;

    public SyncContinuation(SmsActivationAction smsActivationAction, Continuation2 continuation2) {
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

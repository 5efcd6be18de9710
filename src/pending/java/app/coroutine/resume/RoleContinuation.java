/*
 * Holds a SessionBase and the step counter while SmsActivationAction.registerConfiguration is
 * suspended, and calls that method again to resume it.
 */
package app.coroutine.resume;

import app.result.SessionBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoleContinuation extends ContinuationImpl {
    /**
     * The session object is kept here so the resumed method still has it after the pause.
     */
    public SessionBase source;
    public final SmsActivationAction this$0;
    public Object result;
    public int label;

    public RoleContinuation(SmsActivationAction smsactivationaction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = smsactivationaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object registerConfiguration;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        registerConfiguration = this.this$0.registerConfiguration(this);
        return registerConfiguration;
    }
}

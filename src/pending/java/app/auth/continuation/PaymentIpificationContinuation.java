/*
 * Re-enters PaymentAuthController.startIpification from invokeSuspend, passing null and this
 * object after recording the incoming value.
 */
package app.auth.continuation;

import app.casino.repository2.PaymentAuthController;

import z00.c_2;

public final class PaymentIpificationContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final PaymentAuthController host;

    public PaymentIpificationContinuation(PaymentAuthController host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set, so a resultState of 0 becomes Integer.MIN_VALUE.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.startIpification(null, this);
    }
}

/*
 * Resume point for PaymentAuthController.authorize with no saved locals; it stores the awaited
 * outcome and re-enters authorize.
 */
package app.data.resume;

import app.casino.repository2.PaymentAuthController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentAuthContinuation extends ContinuationImpl {
    public final PaymentAuthController this$0;
    public Object result;
    public int label;

    /**
     * The passed continuation becomes the completion, so the finished authorization result is
     * delivered to the caller that started it.
     */
    public PaymentAuthContinuation(PaymentAuthController paymentauthcontroller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentauthcontroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object authorization;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        authorization = this.this$0.authorize(this);
        return authorization;
    }
}

/*
 * Resumption frame for PaymentAuthController.generateSingleUseToken. It holds just the label and
 * the result delivered on resume.
 */
package app.payment2;

import app.casino.repository2.PaymentAuthController;
import coroutines.Continuation2;

public final class AccountSyncContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PaymentAuthController this$0;

    public AccountSyncContinuation(PaymentAuthController paymentAuthController, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentAuthController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, generateSingleUseToken treats the call as a resume and takes its
        // state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateSingleUseToken(null, this);
    }
}

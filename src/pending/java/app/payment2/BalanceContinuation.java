/*
 * Resumption frame for PaymentRepository.run; it stores only the label and the resume result.
 */
package app.payment2;

import app.payment.PaymentRepository;
import coroutines.Continuation2;

public final class BalanceContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public BalanceContinuation(PaymentRepository paymentRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this re-entry into run as different from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}

/*
 * Continuation frame for PaymentRepository.syncPromotionsIfEnabledSuspend. On resume it keeps the
 * value, sets the top bit of label, and re-enters that method with null and itself.
 */
package app.continuation.sport;

import coroutines.Continuation2;
import app.payment.PaymentRepository;

public final class SportLoadContinuation extends Continuation2 {

    public final PaymentRepository repository;
    public Object result;
    public int label;

    public SportLoadContinuation(PaymentRepository paymentRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPromotionsIfEnabledSuspend(null, this);
    }
}

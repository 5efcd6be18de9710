/*
 * Suspension state for PaymentRepository.fetchPaySpotProxyWithPoll, keeping only the resume label
 * and the last delivered result.
 */
package app.fetch.continuations;

import coroutines.Continuation2;

import app.payment.PaymentRepository;

public final class ProxyPollContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PaymentRepository owner;

    public ProxyPollContinuation(PaymentRepository paymentRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's method with this object, which carries the marked label and the
        // value just delivered.
        return this.owner.fetchPaySpotProxyWithPoll(null, this);
    }
}

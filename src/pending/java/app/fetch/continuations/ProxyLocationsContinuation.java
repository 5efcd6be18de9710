/*
 * Holds the suspended state of PaymentRepository.fetchPaySpotCitiesWithPoll, namely the resume
 * label, the last delivered result and a location value, and re-enters that method when resumed.
 */
package app.fetch.continuations;

import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue;

import coroutines.Continuation2;

import app.payment.PaymentRepository;

public final class ProxyLocationsContinuation extends Continuation2 {
    public FetchPaySpotProxyLocationsValue location;
    public int label;
    public Object result;
    public final PaymentRepository owner;

    public ProxyLocationsContinuation(PaymentRepository paymentRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing itself back lets the method pick up these fields and continue at the recorded
        // label.
        return this.owner.fetchPaySpotCitiesWithPoll(null, this);
    }
}

/*
 * A continuation for the payment use case's validatePaymentAmount. On resume it stores the passed
 * result, sets the top bit of label and calls validatePaymentAmount again with a null first
 * argument and itself.
 */
package payment;

import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue;

import continuation.BaseContinuation;

import app.payment.MonriPaymentUseCase;

public final class ValidateAmountStep extends BaseContinuation {
    public ValidatePaymentAmountValue value;
    public PaymentModel paymentModel;
    public int label;
    public Object result;
    public final MonriPaymentUseCase owner;

    public ValidateAmountStep(MonriPaymentUseCase owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE leaves the low bits as they were, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validatePaymentAmount(null, this);
    }
}

/*
 * A continuation for PaymentRepository.validatePaymentMethod. invokeSuspend stores the result,
 * sets the top bit of label and calls validatePaymentMethod again with null and itself.
 */
package payment;

import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue;

import continuation.BaseContinuation;

import app.payment.PaymentRepository;

public final class ValidateMethodStep extends BaseContinuation {
    public ValidatePaymentMethodValue value;
    public int label;
    public Object result;
    public final PaymentRepository owner;

    public ValidateMethodStep(PaymentRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validatePaymentMethod(null, this);
    }
}

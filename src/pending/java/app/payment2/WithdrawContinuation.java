/*
 * Resumption frame for PaymentCoordinator.postWithdrawal. It carries a PostPaymentValue and a
 * PaymentModel along with the label and the last result.
 */
package app.payment2;

import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import app.limits.PaymentCoordinator;
import coroutines.Continuation2;

public final class WithdrawContinuation extends Continuation2 {
    public PostPaymentValue L$0;
    public PaymentModel L$1;
    public int label;
    public Object result;
    public final PaymentCoordinator this$0;

    public WithdrawContinuation(PaymentCoordinator paymentCoordinator, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label with the sign bit lets postWithdrawal recognise a resume and continue
        // from this frame's state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postWithdrawal(null, null, this);
    }
}

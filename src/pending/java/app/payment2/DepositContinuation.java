/*
 * Resumption frame for PaymentCoordinator.postPayment. It has slots for a PostPaymentValue, a
 * PaymentModel, a MyAccountModel, a deposit request, an untyped value and a SessionBase, plus the
 * label and the last result.
 */
package app.payment2;

import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import app.limits.PaymentCoordinator;
import app.result.SessionBase;
import coroutines.Continuation2;

public final class DepositContinuation extends Continuation2 {
    public PostPaymentValue L$0;
    public PaymentModel L$1;
    public MyAccountModel L$2;
    public PaymentDepositWithdrawV2Request L$3;
    public Object L$4;
    public SessionBase L$5;
    public int label;
    public Object result;
    public final PaymentCoordinator this$0;

    public DepositContinuation(PaymentCoordinator paymentCoordinator, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so postPayment continues at the stored label with
        // the values in these slots instead of treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postPayment(null, this);
    }
}

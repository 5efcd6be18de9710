/*
 * Resumption frame for FlowCoordinator.postPayment. It keeps a PostPaymentValue, a PaymentModel
 * and a MyAccountModel together with the label and the last result.
 */
package app.payment2;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import app.flow.FlowCoordinator;
import coroutines.Continuation2;

public final class PaymentSubmitContinuation extends Continuation2 {
    public PostPaymentValue L$0;
    public PaymentModel L$1;
    public MyAccountModel L$2;
    public int label;
    public Object result;
    public final FlowCoordinator this$0;

    public PaymentSubmitContinuation(FlowCoordinator flowCoordinator, Continuation2 continuation) {
        super(continuation);
        this.this$0 = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so postPayment picks up at the stored label
        // using the values held here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postPayment(null, this);
    }
}

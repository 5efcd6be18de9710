/*
 * Resumption frame for PaymentCoordinator.logDepositCompleted. It has a double in D$0 and a
 * MyAccountModel slot next to the label and the last result.
 */
package app.payment2;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.limits.PaymentCoordinator;
import coroutines.Continuation2;

public final class BalanceLimitContinuation extends Continuation2 {
    public double D$0;
    public MyAccountModel L$0;
    public int label;
    public Object result;
    public final PaymentCoordinator this$0;

    public BalanceLimitContinuation(PaymentCoordinator paymentCoordinator, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the sign bit is set, logDepositCompleted resumes from label using this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logDepositCompleted(0.0d, this);
    }
}

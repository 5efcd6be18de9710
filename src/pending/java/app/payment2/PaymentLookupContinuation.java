/*
 * Resumption frame for FlowCoordinator.checkActivePayment. It has a Unit slot and two String
 * slots, plus the label and the last result.
 */
package app.payment2;

import app.flow.FlowCoordinator;
import common.Unit;
import coroutines.Continuation2;

public final class PaymentLookupContinuation extends Continuation2 {
    public Unit L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final FlowCoordinator this$0;

    public PaymentLookupContinuation(FlowCoordinator flowCoordinator, Continuation2 continuation) {
        super(continuation);
        this.this$0 = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, checkActivePayment continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkActivePayment(null, this);
    }
}

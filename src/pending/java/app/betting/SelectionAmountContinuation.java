/*
 * Resume state for PaymentCoordinator.addTicketQuote. It keeps a double amount and the last
 * resumed value between suspensions.
 */
package app.betting;

import app.limits.PaymentCoordinator;
import z00.c_2;

public final class SelectionAmountContinuation extends c_2 {
    public double amount;
    public Object result;
    public final PaymentCoordinator repository;
    public int resumeFlags;

    public SelectionAmountContinuation(PaymentCoordinator paymentCoordinator, c_2 continuation2) {
        super(continuation2);
        this.repository = paymentCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // 0.0 stands in for the amount, so the real amount reaches the resumed call only through
        // this object's amount field.
        return this.repository.addTicketQuote(0.0d, this);
    }
}

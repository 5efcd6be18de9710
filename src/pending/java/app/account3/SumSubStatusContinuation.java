/*
 * Suspended state for DashboardRepository.checkSumSubStatus, which keeps one int value in I$0
 * across a suspension.
 */
package app.account3;

import app.event.DashboardRepository;

import coroutines.Continuation2;

public final class SumSubStatusContinuation extends Continuation2 {
    public int I$0;
    public int label;
    public Object result;
    public final DashboardRepository this$0;

    public SumSubStatusContinuation(DashboardRepository sumSubRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = sumSubRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null and 0 are passed on resume, so the real int argument must be the one kept in I$0.
        return this.this$0.checkSumSubStatus(null, 0, this);
    }
}

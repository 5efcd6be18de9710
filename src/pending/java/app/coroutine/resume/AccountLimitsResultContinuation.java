/*
 * Holds the paused state of FlowCoordinator.loadAccountLimits, so that when the awaited call
 * completes the method is entered again with its saved result and step.
 */
package app.coroutine.resume;

import app.flow.FlowCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLimitsResultContinuation extends ContinuationImpl {
    public final FlowCoordinator this$0;
    public Object result;
    public int label;

    public AccountLimitsResultContinuation(FlowCoordinator flowcoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowcoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object accountLimits;
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh start, while
        // the low bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        accountLimits = this.this$0.loadAccountLimits(this);
        return accountLimits;
    }
}

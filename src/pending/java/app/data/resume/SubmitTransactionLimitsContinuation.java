/*
 * Resume point for TransactionLimitSync.submitTransactionLimits, which it re-enters with a null
 * first argument once the awaited call completes.
 */
package app.data.resume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitTransactionLimitsContinuation extends ContinuationImpl {
    /**
     * TransactionLimitSync has no import, so it resolves in package app.data.resume.
     */
    public final TransactionLimitSync this$0;
    public Object result;
    public int label;

    public SubmitTransactionLimitsContinuation(TransactionLimitSync transactionlimitsync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = transactionlimitsync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object submitTransactionLimits;
        this.result = obj;
        // The sign bit marks this as a resumption; the low bits keep the step the method saved.
        this.label |= Integer.MIN_VALUE;
        submitTransactionLimits = this.this$0.submitTransactionLimits(null, this);
        return submitTransactionLimits;
    }
}

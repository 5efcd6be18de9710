package app.data.resume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for fetchTransactionLimits; it keeps only the label and the result while suspended.
 */
public final class TransactionLimitSyncContinuation extends ContinuationImpl {
    public final TransactionLimitSync this$0;
    public Object result;
    public int label;

    public TransactionLimitSyncContinuation(TransactionLimitSync transactionlimitsync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = transactionlimitsync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncTransactionLimits;
        this.result = obj;
        // The sign bit tells fetchTransactionLimits that this is a re-entry, so it does not
        // allocate another continuation.
        this.label |= Integer.MIN_VALUE;
        syncTransactionLimits = this.this$0.fetchTransactionLimits(this);
        return syncTransactionLimits;
    }
}

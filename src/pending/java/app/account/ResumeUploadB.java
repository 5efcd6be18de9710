/*
 * Resumption frame for PaymentRemoteDataSource.fetchAll. The resumed value is stored in result,
 * then fetchAll is re-entered with this frame as its only argument.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeUploadB extends ContinuationImpl {
    public Object result;
    public final PaymentRemoteDataSource owner;
    public int label;

    public ResumeUploadB(PaymentRemoteDataSource paymentRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAll(this);
    }
}

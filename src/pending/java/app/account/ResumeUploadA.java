/*
 * Resumption frame for PaymentRemoteDataSource.fetchWithParams. The resumed value is stored in
 * result, then the method is re-entered with two nulls and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeUploadA extends ContinuationImpl {
    public Object result;
    public final PaymentRemoteDataSource owner;
    public int label;

    public ResumeUploadA(PaymentRemoteDataSource paymentRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWithParams(null, null, this);
    }
}

/*
 * Resumption frame for CasinoRemoteDataSource.fetchCasinoGameRules. The resumed value is stored in
 * result, then the method is re-entered with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeRepositoryS extends ContinuationImpl {
    public Object result;
    public final CasinoRemoteDataSource owner;
    public int label;

    public ResumeRepositoryS(CasinoRemoteDataSource casinoRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = casinoRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCasinoGameRules(null, this);
    }
}

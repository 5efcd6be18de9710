/*
 * Resumption frame for CasinoRemoteDataSource.fetchCasinoGameInfo. The resumed value is stored in
 * result, then the method is re-entered with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeRepositoryT extends ContinuationImpl {
    public Object result;
    public final CasinoRemoteDataSource owner;
    public int label;

    public ResumeRepositoryT(CasinoRemoteDataSource casinoRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = casinoRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCasinoGameInfo(null, this);
    }
}

/*
 * Resumption frame for CasinoRemoteDataSource.launchCasinoGameByValue. The resumed value is stored
 * in result, then the method is re-entered with null and this frame.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeRepositoryU extends ContinuationImpl {
    public Object result;
    public final CasinoRemoteDataSource owner;
    public int label;

    public ResumeRepositoryU(CasinoRemoteDataSource casinoRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = casinoRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchCasinoGameByValue(null, this);
    }
}

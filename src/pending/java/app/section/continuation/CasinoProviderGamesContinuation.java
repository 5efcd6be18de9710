/*
 * Re-enters CasinoDataSource.getCasinoProviderGames from invokeSuspend, passing null and itself
 * after keeping the incoming value in result.
 */
package app.section.continuation;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class CasinoProviderGamesContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final CasinoDataSource host;

    public CasinoProviderGamesContinuation(CasinoDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit; the lower 31 bits of resultState are kept.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.getCasinoProviderGames(null, this);
    }
}

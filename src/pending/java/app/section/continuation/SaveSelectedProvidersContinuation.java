/*
 * Re-enters CasinoDataSource.saveSelectedProviders from invokeSuspend, passing null and itself
 * once the incoming value is kept in result.
 */
package app.section.continuation;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class SaveSelectedProvidersContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final CasinoDataSource host;

    public SaveSelectedProvidersContinuation(CasinoDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set without clearing the lower bits of resultState.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.saveSelectedProviders(null, this);
    }
}

/*
 * Re-enters CasinoDataSource.getProvidersPageId from invokeSuspend with only itself as the
 * argument, after storing the incoming value.
 */
package app.section.continuation;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class ProvidersPageIdContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final CasinoDataSource host;

    public ProvidersPageIdContinuation(CasinoDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing keeps the earlier low bits: 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.getProvidersPageId(this);
    }
}

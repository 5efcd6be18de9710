/*
 * Re-enters CasinoDataSource.dispatchSuspended, the same host method SectionProvidersContinuation
 * calls, after recording the incoming value and setting the sign bit of resultState.
 */
package app.section.continuation;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class DispatchContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final CasinoDataSource host;

    public DispatchContinuation(CasinoDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        // Only this object is passed; there is no null first argument here.
        return this.host.dispatchSuspended(this);
    }
}

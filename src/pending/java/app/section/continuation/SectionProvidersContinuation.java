/*
 * Re-enters CasinoDataSource.dispatchSuspended, the same method DispatchContinuation calls, after
 * recording the incoming value and setting the sign bit of resultState.
 */
package app.section.continuation;

import app.casino.repository.CasinoDataSource;
import app.result.SessionBase;

import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel;

import java.util.Iterator;

import z00.c_2;

public final class SectionProvidersContinuation extends c_2 {
    public SessionBase provider;
    public Object result;
    public int resultState;
    public final CasinoDataSource host;
    public CasinoSectionProviderModel what;
    /**
     * provider, what, who and index are public fields that no code in this class assigns, so any
     * value they hold comes from outside it.
     */
    public Iterator who;
    public int index;

    public SectionProvidersContinuation(CasinoDataSource host, c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        return this.host.dispatchSuspended(this);
    }
}

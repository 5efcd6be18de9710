/*
 * Continuation for fetchClientReport on AppUseCases, with fields for a report list, a report
 * model, one report value and an int index.
 */
package app.betting;

import app.account2.AppUseCases;
import app.coroutine.Continuation2;
import be.evvaria.meridianbet.core.room.model.ClientReportModel;
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue;
import java.util.List;

public final class ClientReportContinuation extends Continuation2 {
    public List reports;
    public ClientReportModel reportModel;
    public ClientReportValue report;
    public int signState;
    public int index;
    public final AppUseCases repository;
    public Object result;
    
    public ClientReportContinuation(AppUseCases useCases, Continuation2 completion) {
        this.repository = useCases;
        super(completion);
    }

    /**
     * Keeps the latest resumed value in result, marks signState with bit 31 (0 becomes 0x80000000,
     * the most negative int) and calls fetchClientReport again with null and itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.fetchClientReport(null, this);
    }
}

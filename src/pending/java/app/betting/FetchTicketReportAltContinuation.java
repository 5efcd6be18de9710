/*
 * Resume state for TicketReportUseCase.fetchAndSaveTicketReport. It keeps the request model, a
 * SessionBase and the last resumed value, and it shares its layout and target method with
 * FetchTicketReportCipherContinuation.
 */
package app.betting;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel;
import app.coroutine.resume2.TicketReportUseCase;
import app.result.SessionBase;
import z00.c_2;

public final class FetchTicketReportAltContinuation extends c_2 {
    public SessionBase cipher;
    public FetchAndSaveTicketReportByIdModel request;
    public Object result;
    public final TicketReportUseCase repository;
    public int resumeFlags;

    public FetchTicketReportAltContinuation(TicketReportUseCase ticketReportUseCase, c_2 continuation2) {
        super(continuation2);
        this.repository = ticketReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The request is passed as null here, so the resumed call finds it only in this object's
        // request field.
        return this.repository.fetchAndSaveTicketReport(null, this);
    }
}

/*
 * Resume state for TicketReportUseCase.fetchTicketReport. It keeps the request model, a
 * TicketModel and the last resumed value between suspensions.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel;
import app.coroutine.resume2.TicketReportUseCase;
import z00.c_2;

public final class FetchTicketReportContinuation extends c_2 {
    public FetchAndSaveTicketReportByIdModel reportRequest;
    public Object result;
    public final TicketReportUseCase repository;
    public int resumeFlags;
    public TicketModel ticket;

    public FetchTicketReportContinuation(TicketReportUseCase ticketReportUseCase, c_2 continuation2) {
        super(continuation2);
        this.repository = ticketReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The request is passed as null, so the resumed call can reach both the request and the
        // ticket only through this object's fields.
        return this.repository.fetchTicketReport(null, this);
    }
}

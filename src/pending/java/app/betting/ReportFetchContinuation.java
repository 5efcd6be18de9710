/*
 * Resume state for TicketReportUseCase.emitResult. It stores the resumed value, sets bit 31 of
 * resumeFlags and calls emitResult again with a null argument and itself.
 */
package app.betting;

import app.coroutine.resume2.TicketReportUseCase;
import z00.c_2;

public final class ReportFetchContinuation extends c_2 {
    public Object result;
    public final TicketReportUseCase repository;
    public int resumeFlags;

    public ReportFetchContinuation(TicketReportUseCase ticketReportUseCase, c_2 continuation2) {
        super(continuation2);
        this.repository = ticketReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.emitResult(null, this);
    }
}

/*
 * Keeps resumption state for TicketReportUseCase.fetchTransactionReport, which invokeSuspend calls
 * again with null and this object after storing the incoming value.
 */
package app.coroutine.resume2;

import z00.c_2;

public final class FetchTransactionReportContinuation extends c_2 {
    public final TicketReportUseCase useCase;
    public Object result;
    public int label;

    public FetchTransactionReportContinuation(TicketReportUseCase ticketReportUseCase, c_2 continuation) {
        super(continuation);
        this.useCase = ticketReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchTransactionReport(null, this);
    }
}

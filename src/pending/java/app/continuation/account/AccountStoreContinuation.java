/*
 * Continuation frame for TicketReportUseCase.fetchAndSaveTicketReport. On resume it stores the
 * incoming value, sets the top bit of label, and calls that method again with null and itself.
 */
package app.continuation.account;

import coroutines.Continuation2;
import app.coroutine.resume2.TicketReportUseCase;

public final class AccountStoreContinuation extends Continuation2 {

    public final TicketReportUseCase service;
    public Object result;
    public int label;

    public AccountStoreContinuation(TicketReportUseCase ticketReportUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.service = ticketReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits, so label 1 becomes 0x80000001; a repeat resume leaves it
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchAndSaveTicketReport(null, this);
    }
}

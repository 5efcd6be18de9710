/*
 * Resume frame for the suspending fetchAndSave call on a ticket-report sync, keeping the
 * fetch-and-save-by-id model across the suspension.
 */
package sportdata;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel;

import async.Continuation2;

public final class TicketReportContinuation extends Continuation2 {
    public FetchAndSaveTicketReportByIdModel request;
    public final TicketReportSync service;
    public Object result;
    public int signBits;

    public TicketReportContinuation(TicketReportSync api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // Returns whatever fetchAndSave returns, unchanged, to the code that resumed this frame.
        return this.service.fetchAndSave(null, this);
    }
}

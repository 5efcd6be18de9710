/*
 * Carries JalveDorInteractor.submitTicket across its suspension points. It holds the request,
 * ticket models, selection data and submit value next to the resume label and the delivered value.
 */
package app.ticket;

import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue;

import coroutines.Continuation2;

import java.util.List;

import app.result.SessionBase;

public final class SubmitTicketContinuation extends Continuation2 {
    public SubmitTicketRequest request;
    public TicketModel savedTicket;
    public SessionBase selectionModel;
    public List selections;
    public SubmitTicketValue submitValue;
    public TicketModel ticket;
    public int label;
    public Object result;
    public final JalveDorInteractor owner;

    public SubmitTicketContinuation(JalveDorInteractor jalveDorInteractor, Continuation2 continuation2) {
        super(continuation2);
        this.owner = jalveDorInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value is stored before re-entry so submitTicket can read it together with
        // the kept request and ticket data.
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Calls submitTicket with this object as its continuation, so the method resumes from the
        // stored label.
        return this.owner.submitTicket(null, this);
    }
}

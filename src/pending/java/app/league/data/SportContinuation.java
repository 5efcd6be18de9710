package app.league.data;

import app.coroutine.Continuation2;
import app.ticket.TicketSyncController;

/**
 * Holds the suspended state of fetchLordeNiaStreams, which is static and takes the owner
 * explicitly.
 */
public final class SportContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TicketSyncController owner;

    public SportContinuation(TicketSyncController ticketSyncController, Continuation2 continuation) {
        super(continuation);
        this.owner = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchLordeNiaStreams this is a resume.
        this.label |= Integer.MIN_VALUE;
        return TicketSyncController.fetchLordeNiaStreams(this.owner, this);
    }
}

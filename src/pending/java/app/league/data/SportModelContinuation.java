/*
 * Carries suspended state for TicketSyncController.buildSportSections. It holds two ints, three
 * lists, an iterator and the current SportModel. On resume it stores the result and calls
 * buildSportSections on the saved owner, passing itself.
 */
package app.league.data;

import app.coroutine.Continuation2;
import app.ticket.TicketSyncController;

import be.evvaria.meridianbet.core.room.model.SportModel;

import java.util.Iterator;
import java.util.List;

public final class SportModelContinuation extends Continuation2 {
    public int I$0;
    public int I$1;
    public List L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public SportModel L$4;
    public Object result;
    public int label;
    public final TicketSyncController owner;

    public SportModelContinuation(TicketSyncController ticketSyncController, Continuation2 continuation) {
        super(continuation);
        this.owner = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit; the other 31 bits of label stay put.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSportSections(this);
    }
}

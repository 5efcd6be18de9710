/*
 * Resume state for TicketSyncController.addSelections. It carries an iterator over selections, an
 * index and count, the current SelectionValue, the ticket, an untyped ticket reference and the
 * input value between suspensions. invokeSuspend records the resumed value and re-enters
 * addSelections with this object.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue;
import be.evvaria.meridianbet.core.usecase.model.SelectionValue;

import java.util.Iterator;

import app.ticket.TicketSyncController;
import z00.c_2;

public final class AddSelectionsContinuation extends c_2 {
    public int count;
    public int index;
    public Object result;
    public final TicketSyncController repository;
    public int resumeFlags;
    public Iterator selections;
    public AddSelectionsValue value;
    public TicketModel ticket;
    public SelectionValue selection;
    /**
     * Typed as Object, so any reader must cast it before use.
     */
    public Object ticketRef;

    public AddSelectionsContinuation(TicketSyncController ticketSyncController, c_2 continuation2) {
        super(continuation2);
        this.repository = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.addSelections(null, this);
    }
}

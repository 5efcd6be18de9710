/*
 * Carries suspended state for the static TicketSyncController.applyRegionIcons, holding an int, a
 * list, an iterator and a NavigationItemModel. On resume it stores the result and calls the static
 * method with the saved owner passed explicitly, followed by itself.
 */
package app.league.data;

import app.coroutine.Continuation2;
import app.ticket.TicketSyncController;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.Iterator;
import java.util.List;

public final class NavigationContinuation extends Continuation2 {
    public int I$0;
    public List L$0;
    public Iterator L$1;
    public NavigationItemModel L$2;
    public int label;
    public Object result;
    public final TicketSyncController owner;

    public NavigationContinuation(TicketSyncController ticketSyncController, Continuation2 continuation) {
        super(continuation);
        this.owner = ticketSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower 31 bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return TicketSyncController.applyRegionIcons(this.owner, this);
    }
}

/*
 * Frame object for TicketItemRepository.updateTicketItems. The constructor passes the caller's
 * continuation to the superclass. invokeSuspend stores the result, sets bit 31 of stateFlags, and
 * re-enters updateTicketItems with null and this frame. The iterator, ticket, item and index
 * fields are written only outside invokeSuspend.
 */
package app.database2;

import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;

import java.util.Iterator;
import java.util.List;

public final class TicketItemContinuation extends z00.c_2 {
    public final TicketItemRepository dao;
    public TicketItemRepository ticketDao;
    public Iterator iterator;
    public TicketModel ticket;
    public TicketModel previousTicket;
    public List items;
    public TicketItemModel item;
    public int ticketIndex;
    public Object result;
    /**
     * The OR keeps the lower bits, so 2 becomes -2147483646.
     */
    public int stateFlags;

    public TicketItemContinuation(TicketItemRepository dao, z00.c_2 continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return TicketItemRepository.updateTicketItems(this.dao, null, this);
    }
}

/*
 * Frame object for TicketItemRepository.syncTicketItems. The constructor passes the caller's
 * continuation to the superclass. invokeSuspend stores the result, sets bit 31 of stateFlags, and
 * re-enters syncTicketItems with null and this frame.
 */
package app.database2;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import java.util.List;

public final class TicketItemsContinuation extends z00.c_2 {
    public final TicketItemRepository dao;
    public TicketItemRepository ticketDao;
    public TicketModel ticket;
    public List tickets;
    public Object result;
    /**
     * Only invokeSuspend writes this field here, and it sets just the sign bit.
     */
    public int stateFlags;

    public TicketItemsContinuation(TicketItemRepository dao, z00.c_2 continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return TicketItemRepository.syncTicketItems(this.dao, null, this);
    }
}

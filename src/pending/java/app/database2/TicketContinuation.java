/*
 * Frame object for TicketItemRepository.replaceTicketItems. The constructor passes the caller's
 * continuation to the superclass, and invokeSuspend stores the result, sets bit 31 of stateFlags,
 * and re-enters replaceTicketItems with null and this frame.
 */
package app.database2;

import be.evvaria.meridianbet.core.room.model.TicketModel;

public final class TicketContinuation extends z00.c_2 {
    public final TicketItemRepository dao;
    public TicketItemRepository ticketDao;
    public TicketModel ticket;
    public Object result;
    /**
     * After the OR in invokeSuspend, stateFlags is always negative, since bit 31 is the int sign
     * bit.
     */
    public int stateFlags;

    public TicketContinuation(TicketItemRepository dao, z00.c_2 continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return TicketItemRepository.replaceTicketItems(this.dao, null, this);
    }
}

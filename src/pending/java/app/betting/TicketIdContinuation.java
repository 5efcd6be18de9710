/*
 * Resume state for JalveDorStateStore.cleanupTemporaryTicket. It keeps a String id and the last
 * resumed value between suspensions.
 */
package app.betting;

import z00.c_2;

public final class TicketIdContinuation extends c_2 {
    public String id;
    public Object result;
    public final JalveDorStateStore useCase;
    public int resumeFlags;

    public TicketIdContinuation(JalveDorStateStore jalveDorStateStore, c_2 continuation2) {
        super(continuation2);
        this.useCase = jalveDorStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null stands in for the id, so the real id reaches the resumed call only through this
        // object's id field.
        return this.useCase.cleanupTemporaryTicket(null, this);
    }
}

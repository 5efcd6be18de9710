/*
 * invokeSuspend records the value it receives, sets the top bit of state and calls
 * PageWriter.trimPagesBefore with the owner, null, 0L and itself.
 */
package app.database2;

import java.util.List;

public final class TicketContinuation2 extends z00.c_2 {
    public final PageWriter owner;
    public long savedValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= Integer.MIN_VALUE;
        return PageWriter.trimPagesBefore(owner, null, 0L, this);
    }

    public Object result;
    public PageWriter journal;
    public List savedList;
    public int state;

    /**
     * Only the owner is set here; the other fields start at Java defaults, null or 0.
     */
    public TicketContinuation2(PageWriter writer, z00.c_2 continuation2) {
        super(continuation2);
        owner = writer;
    }

}

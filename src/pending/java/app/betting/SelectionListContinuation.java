/*
 * Resume state for BettingActionHandler.runTask. It keeps two lists, one of selections and one of
 * tickets, plus an iterator, an index and the last resumed value between suspensions.
 */
package app.betting;

import java.util.Iterator;
import java.util.List;

import z00.c_2;

public final class SelectionListContinuation extends c_2 {
    public Iterator iterator;
    public int index;
    public List selections;
    public List tickets;
    public Object result;
    public int resumeFlags;
    public final BettingActionHandler useCase;

    public SelectionListContinuation(BettingActionHandler bettingActionHandler, c_2 continuation2) {
        super(continuation2);
        this.useCase = bettingActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // runTask receives only this object, so its working state must already be in these fields.
        return this.useCase.runTask(this);
    }
}

/*
 * Resume state for BettingActionHandler.calculateOdds. It keeps a double factor, a double total, a
 * nullable Double odds value and the last resumed value between suspensions.
 */
package app.betting;

import z00.c_2;

public final class SelectionOddsContinuation extends c_2 {
    public double factor;
    /**
     * Boxed Double, unlike factor and total, so this field can hold null.
     */
    public Double odds;
    public Object result;
    public int resumeFlags;
    public final BettingActionHandler useCase;
    public double total;

    public SelectionOddsContinuation(BettingActionHandler bettingActionHandler, c_2 continuation2) {
        super(continuation2);
        this.useCase = bettingActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.useCase.calculateOdds(null, this);
    }
}

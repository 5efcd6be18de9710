/*
 * Continuation frame that resumes BettingActionHandler.startMainRepeatingPromotionProgressTask. It
 * stores the incoming value, sets the top bit of label, and re-enters that method with itself.
 */
package app.continuation.promotion;

import app.betting.BettingActionHandler;
import coroutines.Continuation2;

public final class PromotionStateContinuation extends Continuation2 {

    public final BettingActionHandler flow;
    public Object result;
    public int label;

    public PromotionStateContinuation(BettingActionHandler bettingActionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.flow = bettingActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.flow.startMainRepeatingPromotionProgressTask(this);
    }
}

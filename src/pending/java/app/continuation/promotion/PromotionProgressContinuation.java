/*
 * Continuation frame for BettingActionHandler.startMainRepeatingPromotionProgressTask. On resume
 * it keeps the value, sets the top bit of label, and calls that method again with itself.
 */
package app.continuation.promotion;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;

import app.betting.BettingActionHandler;
import coroutines.Continuation2;

public final class PromotionProgressContinuation extends Continuation2 {

    public final BettingActionHandler flow;
    /**
     * index and progress are storage for the method using this frame; nothing here reads them.
     */
    public int index;
    public CasinoPromotionProgressModel progress;
    public Object result;
    public int label;

    public PromotionProgressContinuation(BettingActionHandler bettingActionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.flow = bettingActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.startMainRepeatingPromotionProgressTask(this);
    }
}

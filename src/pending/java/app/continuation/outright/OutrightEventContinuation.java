/*
 * Continuation frame for BettingActionHandler.loadOutrightEvents. On resume it stores the value,
 * sets the top bit of flags, and calls that method again with null and itself.
 */
package app.continuation.outright;

import be.evvaria.meridianbet.core.room.model.OutrightEventModel;

import java.util.Iterator;

import app.betting.BettingActionHandler;
import coroutines.Continuation2;

public final class OutrightEventContinuation extends Continuation2 {

    public final BettingActionHandler repository;
    public Object result;
    /**
     * total, iterator, step and event are plain slots for the method using this frame; this class
     * never reads them.
     */
    public int total;
    public Iterator iterator;
    public int step;
    public int flags;
    public OutrightEventModel event;

    public OutrightEventContinuation(BettingActionHandler bettingActionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.repository = bettingActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets just the sign bit, for example flags 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.loadOutrightEvents(null, this);
    }
}

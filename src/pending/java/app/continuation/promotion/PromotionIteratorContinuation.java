/*
 * Continuation frame for FlowCoordinator.initializeProvidersFromCache. On resume it stores the
 * value, sets the top bit of label, and re-enters that method with null and itself.
 */
package app.continuation.promotion;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;

import java.util.Iterator;

import coroutines.Continuation2;
import app.flow.FlowCoordinator;

public final class PromotionIteratorContinuation extends Continuation2 {

    public final FlowCoordinator repository;
    /**
     * index, iterator and progress are slots for the method running with this frame; this class
     * does not read them.
     */
    public int index;
    public Iterator iterator;
    public CasinoPromotionProgressModel progress;
    public Object result;
    public int label;

    public PromotionIteratorContinuation(FlowCoordinator flowCoordinator, Continuation2 continuation2) {
        super(continuation2);
        this.repository = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.initializeProvidersFromCache(null, this);
    }
}

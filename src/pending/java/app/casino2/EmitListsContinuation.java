/*
 * State holder for a suspended SwitchingFlowCollector.emit call. It has fields for a flow, nine
 * lists, a count and an index. invokeSuspend saves the result, sets the label's sign bit and calls
 * owner.emit with null and itself.
 */
package app.casino2;

import app.actions.SwitchingFlowCollector;

import java.util.List;

import kotlin.coroutines.Continuation;

import w30.k_2;

import z00.Continuation2;

public final class EmitListsContinuation extends Continuation2 {
    public final SwitchingFlowCollector owner;
    public k_2 flow;
    public Object result;
    public int label;

    /**
     * This class never assigns these lists or the count and index below, so they start as null or
     * 0.
     */
    public List firstList;
    public List secondList;
    public List sourceItems;
    public List pendingItems;
    public List mergedItems;
    public List filteredItems;
    public List snapshotItems;
    public List cachedItems;
    public List resultItems;

    public int count;
    public int index;

    public EmitListsContinuation(SwitchingFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

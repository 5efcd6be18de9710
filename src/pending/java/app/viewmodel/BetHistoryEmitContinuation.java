/*
 * Carries the result and label of a suspended WorkFlowCollector.emit call; invokeSuspend resumes
 * that call by re-entering emit with this object.
 */
package app.viewmodel;

import app.dao.WorkFlowCollector;

import z00.c_2;

import kotlin.coroutines.Continuation;

public final class BetHistoryEmitContinuation extends c_2 {
    /**
     * Latest value handed to invokeSuspend, stored before emit is re-entered.
     */
    public Object result;
    public int label;
    public final WorkFlowCollector collector;

    public BetHistoryEmitContinuation(WorkFlowCollector workFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = workFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so emit continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

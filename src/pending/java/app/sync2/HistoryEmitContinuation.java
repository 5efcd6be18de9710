/*
 * Resumes a suspended CasinoFlowMapper.emit call by storing the value it is given, setting the
 * sign bit of label and calling the owner's emit again with null and itself.
 */
package app.sync2;

import app.viewmodel.CasinoFlowMapper;

import kotlin.coroutines.Continuation;

import z00.ContinuationImpl;

public final class HistoryEmitContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final CasinoFlowMapper owner;

    public HistoryEmitContinuation(CasinoFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Setting the sign bit makes label 0 read -2147483648.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Pauses and resumes UseCaseHandler.syncState just as ObjectResultContinuation does, carrying only
 * the result and the step counter.
 */
package app.coroutine.resume;

import app.ticket.UseCaseHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueResultContinuation extends ContinuationImpl {
    public final UseCaseHandler this$0;
    public Object result;
    public int label;

    public ValueResultContinuation(UseCaseHandler usecasehandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = usecasehandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncState;
        // obj may hold a failure instead of a value; either way it is stored before syncState is
        // re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        syncState = this.this$0.syncState(this);
        return syncState;
    }
}

/*
 * Resume point for UseCaseHandler.syncState with no saved locals; only the step counter and the
 * awaited result travel across the pause.
 */
package app.coroutine.resume;

import app.ticket.UseCaseHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectResultContinuation extends ContinuationImpl {
    public final UseCaseHandler this$0;
    public Object result;
    public int label;

    public ObjectResultContinuation(UseCaseHandler usecasehandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = usecasehandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncState;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned may itself be the suspension marker if syncState pauses again.
        syncState = this.this$0.syncState(this);
        return syncState;
    }
}

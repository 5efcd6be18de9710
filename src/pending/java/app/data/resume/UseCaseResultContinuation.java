/*
 * Resume point for UseCaseHandler.handleUseCase, storing the awaited outcome and the step counter
 * before re-entering it.
 */
package app.data.resume;

import app.ticket.UseCaseHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseCaseResultContinuation extends ContinuationImpl {
    public final UseCaseHandler this$0;
    public Object result;
    public int label;

    public UseCaseResultContinuation(UseCaseHandler usecasehandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = usecasehandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object handled;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed on re-entry; only the label and result stored here carry
        // state forward.
        handled = this.this$0.handleUseCase(null, this);
        return handled;
    }
}

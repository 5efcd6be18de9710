/*
 * Resume point for MyAccountLimitsUseCase.loadLimits; it keeps only the awaited value and the step
 * counter, and hands itself back to loadLimits on resumption.
 */
package app.coroutine.resume;

import app.limits.MyAccountLimitsUseCase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackResultContinuation extends ContinuationImpl {
    public final MyAccountLimitsUseCase this$0;
    public Object result;
    public int label;

    public CallbackResultContinuation(MyAccountLimitsUseCase myaccountlimitsusecase, ContinuationImpl continuation) {
        // The caller's continuation becomes the completion, so the final result of loadLimits
        // travels back to that caller.
        super(continuation);
        this.this$0 = myaccountlimitsusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loadLimits;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        loadLimits = this.this$0.loadLimits(this);
        return loadLimits;
    }
}

/*
 * Saves a List while MyAccountLimitsUseCase.applyCurrentLimits is suspended and resumes it with
 * the awaited result.
 */
package app.data.resume;

import app.limits.MyAccountLimitsUseCase;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public final MyAccountLimitsUseCase this$0;
    public Object result;
    public int label;

    public ListContinuation(MyAccountLimitsUseCase myaccountlimitsusecase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = myaccountlimitsusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object applyCurrentLimits;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null is passed for the first parameter; on re-entry the state comes from this object and
        // its saved list.
        applyCurrentLimits = this.this$0.applyCurrentLimits(null, this);
        return applyCurrentLimits;
    }
}

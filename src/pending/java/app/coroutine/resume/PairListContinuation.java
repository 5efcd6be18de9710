/*
 * Keeps two lists for MyAccountLimitsUseCase.loadLimits across a suspension and re-enters
 * loadLimits when the awaited value arrives. It has the same target as CallbackResultContinuation,
 * but carries more saved state.
 */
package app.coroutine.resume;

import app.limits.MyAccountLimitsUseCase;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairListContinuation extends ContinuationImpl {
    /**
     * Both lists survive the pause; locals in loadLimits would be lost once it returns to suspend.
     */
    public List items;
    public List otherItems;
    public final MyAccountLimitsUseCase this$0;
    public Object result;
    public int label;

    public PairListContinuation(MyAccountLimitsUseCase myaccountlimitsusecase, ContinuationImpl continuation) {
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

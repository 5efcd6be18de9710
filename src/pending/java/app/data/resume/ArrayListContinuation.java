/*
 * Keeps one ArrayList for MyAccountLimitsUseCase.loadLimits during a suspension and re-enters
 * loadLimits once the awaited result is ready.
 */
package app.data.resume;

import app.limits.MyAccountLimitsUseCase;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListContinuation extends ContinuationImpl {
    /**
     * The list object stays referenced here, so additions made before the pause are still present
     * after it.
     */
    public ArrayList items;
    public final MyAccountLimitsUseCase this$0;
    public Object result;
    public int label;

    public ArrayListContinuation(MyAccountLimitsUseCase myaccountlimitsusecase, ContinuationImpl continuation) {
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

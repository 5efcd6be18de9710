/*
 * Another resume point for MyAccountLimitsUseCase.loadLimits, saving a single ArrayList across the
 * pause.
 */
package app.data.resume;

import app.limits.MyAccountLimitsUseCase;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListResultContinuation extends ContinuationImpl {
    public ArrayList items;
    public final MyAccountLimitsUseCase this$0;
    public Object result;
    public int label;

    public ArrayListResultContinuation(MyAccountLimitsUseCase myaccountlimitsusecase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = myaccountlimitsusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loadLimits;
        this.result = obj;
        // The flag set here separates a resumption from a new call into loadLimits; the low bits
        // still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        loadLimits = this.this$0.loadLimits(this);
        return loadLimits;
    }
}

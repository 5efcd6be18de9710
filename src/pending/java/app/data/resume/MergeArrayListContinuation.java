/*
 * Keeps two ArrayLists for AppUseCases.buildBalanceLimitRequests across a pause and re-enters that
 * method when the awaited work completes.
 */
package app.data.resume;

import app.account2.AppUseCases;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeArrayListContinuation extends ContinuationImpl {
    public ArrayList items;
    public ArrayList otherItems;
    public final AppUseCases this$0;
    public Object result;
    public int label;

    /**
     * Same shape as ArrayListPairContinuation, but it resumes buildBalanceLimitRequests rather
     * than buildLimitRequests; use the class that matches the method being changed.
     */
    public MergeArrayListContinuation(AppUseCases appusecases, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appusecases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object buildBalanceLimitRequests;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        buildBalanceLimitRequests = this.this$0.buildBalanceLimitRequests(null, this);
        return buildBalanceLimitRequests;
    }
}

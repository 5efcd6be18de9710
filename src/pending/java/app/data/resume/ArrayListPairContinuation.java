/*
 * Saves two ArrayLists while AppUseCases.buildLimitRequests is suspended, then calls it again with
 * this object to resume.
 */
package app.data.resume;

import app.account2.AppUseCases;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListPairContinuation extends ContinuationImpl {
    public ArrayList items;
    public ArrayList otherItems;
    public final AppUseCases this$0;
    public Object result;
    public int label;

    public ArrayListPairContinuation(AppUseCases appusecases, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appusecases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object buildLimitRequests;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, so anything the method needs must come from
        // the fields saved here.
        buildLimitRequests = this.this$0.buildLimitRequests(null, this);
        return buildLimitRequests;
    }
}

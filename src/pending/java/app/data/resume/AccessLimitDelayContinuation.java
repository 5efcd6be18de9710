/*
 * Carries AccessLimitController.awaitAccessLimit across a suspension and re-enters it when the
 * wait finishes.
 */
package app.data.resume;

import app.limit.AccessLimitController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessLimitDelayContinuation extends ContinuationImpl {
    public final AccessLimitController this$0;
    public Object result;
    public int label;

    public AccessLimitDelayContinuation(AccessLimitController access_limit_controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = access_limit_controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object awaited;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The long argument is passed as 0L here; this object, not that argument, holds the state
        // for the resumed call.
        awaited = this.this$0.awaitAccessLimit(0L, this);
        return awaited;
    }
}

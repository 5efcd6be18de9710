/*
 * Resume point for AccessLimitController.checkAccessLimit, keeping only the step counter and the
 * awaited outcome while the check is paused.
 */
package app.data.resume;

import app.limit.AccessLimitController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessLimitCheckContinuation extends ContinuationImpl {
    public final AccessLimitController this$0;
    public Object result;
    public int label;

    public AccessLimitCheckContinuation(AccessLimitController access_limit_controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = access_limit_controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object checked;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return is either the final check result or the suspension marker when the method
        // pauses again.
        checked = this.this$0.checkAccessLimit(this);
        return checked;
    }
}

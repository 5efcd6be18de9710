/*
 * Saves three long values across a suspension of the static
 * AccessLimitController.updateElapsedTime, which takes the controller as an explicit argument.
 */
package app.data.resume;

import app.limit.AccessLimitController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {

    public long startTime;
    public long endTime;
    public long elapsed;
    public final AccessLimitController this$0;
    public Object result;
    public int label;

    public TimedContinuation(AccessLimitController access_limit_controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = access_limit_controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object elapsedTime;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is static, so the controller is passed in as its first argument instead of
        // being the receiver.
        elapsedTime = AccessLimitController.updateElapsedTime(this.this$0, this);
        return elapsedTime;
    }
}

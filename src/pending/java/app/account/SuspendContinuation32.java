/*
 * Holds a WrapperDelegate in a field named paymentRepository; invokeSuspend stores its argument in
 * result and returns invokeService called with six null arguments and this continuation.
 */
package app.account;

import coroutines.Continuation2;
import app.wrapper.WrapperDelegate;

public final class SuspendContinuation32 extends Continuation2 {
    public final WrapperDelegate paymentRepository;
    public Object result;
    public int label;

    public SuspendContinuation32(WrapperDelegate paymentRepository, Continuation2 continuation) {
        super(continuation);
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR leaves lower bits intact, so label 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        return paymentRepository.invokeService(null, null, null, null, null, null, this);
    }
}

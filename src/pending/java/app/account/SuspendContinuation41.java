/*
 * Keeps a WrapperDelegate in paymentRepository; invokeSuspend stores its argument in result and
 * returns invokeLookup called with three null arguments and this continuation.
 */
package app.account;

import coroutines.Continuation2;
import app.wrapper.WrapperDelegate;

public final class SuspendContinuation41 extends Continuation2 {
    public final WrapperDelegate paymentRepository;
    public Object result;
    public int label;

    public SuspendContinuation41(WrapperDelegate paymentRepository, Continuation2 continuation) {
        super(continuation);
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit leaves lower bits as they were, so label 0 becomes -2147483648.
        label |= Integer.MIN_VALUE;
        return paymentRepository.invokeLookup(null, null, null, this);
    }
}

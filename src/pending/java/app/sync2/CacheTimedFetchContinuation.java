/*
 * Resumes a suspended EventRepository.updateEvents call: it stores the value it is given, sets the
 * sign bit of label and calls updateEvents again with null, 0L and itself.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class CacheTimedFetchContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EventRepository owner;

    public CacheTimedFetchContinuation(EventRepository owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * ORing keeps the low bits, so label 1 becomes -2147483647.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.updateEvents(null, 0L, this);
        return outcome;
    }
}

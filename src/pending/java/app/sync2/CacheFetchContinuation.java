/*
 * Resumes a suspended EventRepository.findEvent call: it stores the value it is given, sets the
 * sign bit of label and calls findEvent again with 0L and this object.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class CacheFetchContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EventRepository owner;

    public CacheFetchContinuation(EventRepository owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * label 1, for example, becomes -2147483647 once the flag is set.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.findEvent(0L, this);
        return outcome;
    }
}

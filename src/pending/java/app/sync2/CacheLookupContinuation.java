/*
 * Resumes a suspended EventRepository.getEventsByIds call: it records the value it is given, sets
 * the sign bit of label and calls getEventsByIds with null and this object.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class CacheLookupContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EventRepository owner;

    public CacheLookupContinuation(EventRepository owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * ORing with Integer.MIN_VALUE keeps the low bits, so label 0 becomes -2147483648.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.getEventsByIds(null, this);
        return outcome;
    }
}

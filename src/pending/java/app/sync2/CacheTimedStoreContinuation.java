/*
 * Resumes a suspended EventRepository.removeEvents call: it records the value it is given, sets
 * the sign bit of label and calls removeEvents with null, 0L and this object.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class CacheTimedStoreContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EventRepository owner;

    public CacheTimedStoreContinuation(EventRepository owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * After the flag, label 3 reads -2147483645.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.removeEvents(null, 0L, this);
        return outcome;
    }
}

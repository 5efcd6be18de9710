/*
 * Resumes a suspended EventRepository.getFeaturedEvents call: it stores the value it is given,
 * sets the sign bit of label and calls getFeaturedEvents with this object as the only argument.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class CacheRefreshContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EventRepository owner;

    public CacheRefreshContinuation(EventRepository owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * After the flag, label 2 reads -2147483646.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.getFeaturedEvents(this);
        return outcome;
    }
}

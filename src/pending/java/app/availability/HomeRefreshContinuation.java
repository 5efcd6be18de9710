/*
 * Continuation for AppUseCases.setAvailabilityPeriod: resuming it stores the result and calls that
 * method again with itself.
 */
package app.availability;

import app.account2.AppUseCases;

import continuations.Continuation2;

public final class HomeRefreshContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AppUseCases useCases;

    public HomeRefreshContinuation(AppUseCases useCases, Continuation2 continuation) {
        super(continuation);
        this.useCases = useCases;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002; on this path
        // the first argument is always null.
        this.label |= Integer.MIN_VALUE;
        return this.useCases.setAvailabilityPeriod(null, this);
    }
}

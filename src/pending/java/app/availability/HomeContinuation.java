/*
 * Continuation for AppUseCases.runAction: resuming it stores the result and calls runAction again
 * with itself.
 */
package app.availability;

import app.account2.AppUseCases;

import continuations.Continuation2;

public final class HomeContinuation extends Continuation2 {
    public int index;
    public Object result;
    public int label;
    public final AppUseCases useCases;

    public HomeContinuation(AppUseCases useCases, Continuation2 continuation) {
        super(continuation);
        this.useCases = useCases;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits, so label 1 becomes 0x80000001, before this
        // same object goes back to runAction.
        this.label |= Integer.MIN_VALUE;
        return this.useCases.runAction(this);
    }
}

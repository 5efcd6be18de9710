/*
 * Keeps the state of JalveDorInteractor.hasSufficientBalance across a suspension: a currency, a
 * stake, the resume label and the delivered value.
 */
package app.ticket;

import coroutines.Continuation2;

public final class StakeValueContinuation extends Continuation2 {
    public String currency;
    public int label;
    public Object result;
    public double stake;
    public final JalveDorInteractor owner;

    public StakeValueContinuation(JalveDorInteractor jalveDorInteractor, Continuation2 continuation2) {
        super(continuation2);
        this.owner = jalveDorInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets hasSufficientBalance continue from the stored stake and
        // currency at the recorded label.
        return this.owner.hasSufficientBalance(0, 0.0d, this);
    }
}

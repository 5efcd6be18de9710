package app.data.resume;

import app.ticket.JalveDorInteractor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the paused state of loadJalveDor; count keeps its integer tally across the suspension.
 */
public final class IntResultContinuation extends ContinuationImpl {

    public int count;
    public int label;
    public Object result;
    public final JalveDorInteractor this$0;

    public IntResultContinuation(JalveDorInteractor betslipinteractor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = betslipinteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object jalveDor;
        this.result = obj;
        // Setting the sign bit tells loadJalveDor that this is a re-entry, so the saved count is
        // used and not reset.
        this.label |= Integer.MIN_VALUE;
        JalveDorInteractor betslipinteractor = this.this$0;
        jalveDor = betslipinteractor.loadJalveDor(this);
        return jalveDor;
    }
}

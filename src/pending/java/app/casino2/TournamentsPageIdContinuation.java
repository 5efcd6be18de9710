/*
 * Resume point for CasinoTournamentsInteractor.getTournamentsPageId. invokeSuspend keeps the
 * incoming result, sets the label's sign bit and calls getTournamentsPageId again with owner and
 * this object.
 */
package app.casino2;

import z00.Continuation2;

public final class TournamentsPageIdContinuation extends Continuation2 {
    public final CasinoTournamentsInteractor owner;
    public Object result;
    public int label;

    public TournamentsPageIdContinuation(CasinoTournamentsInteractor owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CasinoTournamentsInteractor.getTournamentsPageId(owner, this);
    }
}

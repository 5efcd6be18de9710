/*
 * Continuation for PlaceAutocompleteFetcher.fetchPlaceAutocomplete that keeps the last outcome and
 * a state word.
 */
package app.auth.retry;

import continuation.BaseContinuation;

public final class RetryContinuation extends BaseContinuation {
    public int suspendState;
    public final PlaceAutocompleteFetcher repository;
    public Object result;

    public RetryContinuation(PlaceAutocompleteFetcher repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * calls fetchPlaceAutocomplete again with a null argument and itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.fetchPlaceAutocomplete(null, this);
    }
}

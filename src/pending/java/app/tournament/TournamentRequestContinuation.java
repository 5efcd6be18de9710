/*
 * Continuation for RequestHandler.sendRequest that keeps the last outcome and a state word.
 */
package app.tournament;

import app.express.RequestHandler;

import continuation.BaseContinuation;

public final class TournamentRequestContinuation extends BaseContinuation {
    public int suspendState;
    public final RequestHandler repository;
    public Object result;

    public TournamentRequestContinuation(RequestHandler repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * calls sendRequest again with a null argument and itself, returning its result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.sendRequest(null, this);
    }
}

/*
 * Continuation for UseCaseHandler.fetchCasinoTournaments. Invoking it updates only result and
 * suspendState; flag is not touched.
 */
package app.tournament;

import app.ticket.UseCaseHandler;

import continuation.BaseContinuation;

public final class TournamentFlagContinuation extends BaseContinuation {
    public int suspendState;
    public final UseCaseHandler repository;
    public Object result;
    public boolean flag;

    public TournamentFlagContinuation(UseCaseHandler repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * calls fetchCasinoTournaments again with a null argument and itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.fetchCasinoTournaments(null, this);
    }
}

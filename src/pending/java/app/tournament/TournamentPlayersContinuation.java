/*
 * Continuation for UseCaseHandler.fetchCasinoTournamentPlayers. Invoking it changes only result
 * and suspendState; playersValue is left as it was.
 */
package app.tournament;

import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentPlayersValue;

import app.ticket.UseCaseHandler;

import continuation.BaseContinuation;

public final class TournamentPlayersContinuation extends BaseContinuation {
    public int suspendState;
    public final UseCaseHandler repository;
    public Object result;
    public GetCasinoTournamentPlayersValue playersValue;

    public TournamentPlayersContinuation(UseCaseHandler repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * re-enters fetchCasinoTournamentPlayers with a null argument and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.fetchCasinoTournamentPlayers(null, this);
    }
}

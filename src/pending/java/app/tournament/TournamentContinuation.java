/*
 * Continuation for AppUseCases.getCasinoTournament. Invoking it changes only result and
 * suspendState; tournamentValue, account and flagValue are left as they were.
 */
package app.tournament;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue;

import app.account2.AppUseCases;

import continuation.BaseContinuation;

public final class TournamentContinuation extends BaseContinuation {
    public int suspendState;
    public final AppUseCases repository;
    public Object result;
    public GetCasinoTournamentValue tournamentValue;
    public MyAccountModel account;
    public boolean flagValue;

    public TournamentContinuation(AppUseCases repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * re-enters getCasinoTournament with a null argument and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.getCasinoTournament(null, this);
    }
}

/*
 * Holds a CasinoTournamentService in a field named tournamentRepository; invokeSuspend records its
 * argument in result and returns getTournament called with null and this.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation11 extends Continuation2 {
    public final CasinoTournamentService tournamentRepository;
    public Object result;
    public int label;

    public SuspendContinuation11(CasinoTournamentService tournamentRepository, Continuation2 continuation) {
        super(continuation);
        this.tournamentRepository = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set while lower bits stay, so label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return tournamentRepository.getTournament(null, this);
    }
}

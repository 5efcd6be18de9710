/*
 * Holds a CasinoTournamentService in tournamentRepository; invokeSuspend records its argument in
 * result, marks label negative, and returns getTournamentPlayers called with null and this
 * continuation object.
 */
package app.account;

import coroutines.Continuation2;
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentPlayersRequest;

public final class SuspendContinuation20 extends Continuation2 {
    public final CasinoTournamentService tournamentRepository;
    public GetCasinoTournamentPlayersRequest request;
    public Object result;
    public int label;

    public SuspendContinuation20(CasinoTournamentService tournamentRepository, Continuation2 continuation) {
        super(continuation);
        this.tournamentRepository = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Because the OR keeps the lower bits, label 2 becomes -2147483646, and a later OR with
        // the same constant changes nothing.
        label |= Integer.MIN_VALUE;
        return tournamentRepository.getTournamentPlayers(null, this);
    }
}

/*
 * Holds the state of a suspended CasinoTournamentsInteractor.getActiveTournaments call: the last
 * result, the label and an index. When resumed, it stores the result and calls
 * getActiveTournaments again with owner and itself.
 */
package app.casino2;

import z00.Continuation2;

public final class ActiveTournamentsContinuation extends Continuation2 {
    public final CasinoTournamentsInteractor owner;
    public int index;
    public Object result;
    public int label;

    public ActiveTournamentsContinuation(CasinoTournamentsInteractor owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CasinoTournamentsInteractor.getActiveTournaments(owner, this);
    }
}

/*
 * Resume point for CasinoTournamentsInteractor.getRecentlyPlayedGames, with its own index field.
 * On resume it stores the result, sets the label's sign bit and calls the function with owner, 0
 * and this object.
 */
package app.casino2;

import z00.Continuation2;

public final class RecentlyPlayedGamesContinuation extends Continuation2 {
    public final CasinoTournamentsInteractor owner;
    public int index;
    public Object result;
    public int label;

    public RecentlyPlayedGamesContinuation(CasinoTournamentsInteractor owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CasinoTournamentsInteractor.getRecentlyPlayedGames(owner, 0, this);
    }
}

/*
 * Resume frame for the suspending loadLeagueBoosts call on a bet-booster repository, re-entering
 * it with a null first argument and this frame when resumed.
 */
package telvenex;

import async.Continuation2;

public final class LeagueLoadContinuation extends Continuation2 {
    public final BetBoosterRepository service;
    public Object result;
    public int signBits;

    public LeagueLoadContinuation(BetBoosterRepository api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.service.loadLeagueBoosts(null, this);
    }
}

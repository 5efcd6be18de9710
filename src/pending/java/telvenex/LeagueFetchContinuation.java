/*
 * Resume frame for the suspending loadLeagueTitle call on a racing loader, keeping the league
 * request and the league and sport ids as text across the suspension.
 */
package telvenex;

import app.racing.RacingLoader;

import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue;

import async.Continuation2;

public final class LeagueFetchContinuation extends Continuation2 {
    public GetLeagueValue request;
    public final RacingLoader repository;
    public String leagueId;
    public String sportId;
    public Object result;
    /**
     * Bit 31 is set on resume, so 4 becomes 0x80000004.
     */
    public int signBits;

    public LeagueFetchContinuation(RacingLoader repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.repository.loadLeagueTitle(null, this);
    }
}

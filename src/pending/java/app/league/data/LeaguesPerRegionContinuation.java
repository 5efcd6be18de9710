/*
 * Carries suspended state for UseCaseHandler.fetchLeaguesPerRegion, with room for a
 * GetLeaguesPerRegionValue and a List. On resume it stores the result and re-enters the method
 * with null as the first argument, so only this object brings state back.
 */
package app.league.data;

import app.coroutine.Continuation2;
import app.ticket.UseCaseHandler;

import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue;

import java.util.List;

public final class LeaguesPerRegionContinuation extends Continuation2 {
    public GetLeaguesPerRegionValue L$0;
    public List L$1;
    public Object result;
    public int label;
    public final UseCaseHandler owner;

    public LeaguesPerRegionContinuation(UseCaseHandler useCaseHandler, Continuation2 continuation) {
        super(continuation);
        this.owner = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit; the low bits of label are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLeaguesPerRegion(null, this);
    }
}

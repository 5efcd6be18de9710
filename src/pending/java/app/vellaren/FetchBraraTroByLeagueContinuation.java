/*
 * Links UseCaseHandler.fetchBraraTroByLeague to its caller's continuation. Besides the input value
 * and the resumed result, it carries a list and a single LeagueModel.
 */
package app.vellaren;

import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue;

import java.util.List;

import app.ticket.UseCaseHandler;
import z00.c_2;

/**
 * Suspension state for fetchBraraTroByLeague. It keeps the current league and list across each
 * suspend.
 */
public final class FetchBraraTroByLeagueContinuation extends c_2 {
    public LeagueModel league;
    public List leagues;
    public Object result;
    public final UseCaseHandler repository;
    public int resumeFlags;
    public FetchBraratroByLeagueValue value;

    public FetchBraraTroByLeagueContinuation(UseCaseHandler useCaseHandler, c_2 continuation2) {
        super(continuation2);
        this.repository = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Re-entry passes null for the input, so the value, the list and the current league reach
        // the resumed call only through this object's fields.
        return this.repository.fetchBraraTroByLeague(null, this);
    }
}

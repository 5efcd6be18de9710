/*
 * Continuation frame for LeagueEventsRepository.refreshLicense. On resume it saves the value, sets
 * the top bit of flags, and re-enters refreshLicense with null and itself.
 */
package app.continuation.outright;

import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue;

import java.util.List;

import coroutines.Continuation2;
import app.league.data.LeagueEventsRepository;

public final class OutrightBySportContinuation extends Continuation2 {

    public final LeagueEventsRepository repository;
    /**
     * The list, request and step fields are slots for whichever method runs with this frame;
     * nothing in this class reads them.
     */
    public List outrights;
    public Object result;
    public List sports;
    public int flags;
    public GetStandardOutrightBySportValue request;
    public int step;

    public OutrightBySportContinuation(LeagueEventsRepository leagueEventsRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = leagueEventsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so flags 3 becomes 0x80000003.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.refreshLicense(null, this);
    }
}

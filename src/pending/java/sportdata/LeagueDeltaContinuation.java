/*
 * Resume frame for the suspending fetchLeagueDelta call on a live-events cache, keeping the league
 * delta request across the suspension.
 */
package sportdata;

import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue;

import async.Continuation2;

public final class LeagueDeltaContinuation extends Continuation2 {
    public FetchStandardByLeagueDeltaValue request;
    public final LiveEventsCache service;
    public Object result;
    public int signBits;

    public LeagueDeltaContinuation(LiveEventsCache api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // Passes null for the request, which the frame carries in its request field.
        return this.service.fetchLeagueDelta(null, this);
    }
}

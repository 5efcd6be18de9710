/*
 * Resume frame for the suspending fetchStandardDelta call on a live-events cache, keeping the
 * standard delta request across the suspension.
 */
package sportdata;

import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue;

import async.Continuation2;

public final class StandardDeltaContinuation extends Continuation2 {
    public FetchStandardDeltaValue request;
    public final LiveEventsCache service;
    public Object result;
    public int signBits;

    public StandardDeltaContinuation(LiveEventsCache api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // The request argument is null, and the value the call needs stays in this frame's request
        // field.
        return this.service.fetchStandardDelta(null, this);
    }
}

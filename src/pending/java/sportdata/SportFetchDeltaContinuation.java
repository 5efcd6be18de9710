/*
 * Resume frame for the suspending fetchSportDelta call, keeping a boxed event id across the
 * suspension.
 */
package sportdata;

import async.Continuation2;

public final class SportFetchDeltaContinuation extends Continuation2 {
    /**
     * A boxed Long, so it may be null where a long could not.
     */
    public Long eventId;
    public final LiveEventsCache service;
    public Object result;
    public int signBits;

    public SportFetchDeltaContinuation(LiveEventsCache api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.service.fetchSportDelta(null, this);
    }
}

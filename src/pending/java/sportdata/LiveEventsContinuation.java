/*
 * Resume frame for the static fetchLiveEvents call on a sport-events cache, keeping the
 * live-events-by-sport request across the suspension.
 */
package sportdata;

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue;

import async.Continuation2;

public final class LiveEventsContinuation extends Continuation2 {
    public GetLiveEventsBySportValue request;
    public final SportEventsCache repository;
    public Object result;
    public int signBits;

    public LiveEventsContinuation(SportEventsCache repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // In this static form the cache goes first, a null request second and this frame last.
        return SportEventsCache.fetchLiveEvents(this.repository, null, this);
    }
}

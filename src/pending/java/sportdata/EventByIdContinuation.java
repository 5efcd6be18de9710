/*
 * Resume frame for the suspending getEventById call, keeping the event id and its request across
 * the suspension so they survive until resume.
 */
package sportdata;

import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest;

import async.Continuation2;

public final class EventByIdContinuation extends Continuation2 {
    public long eventId;
    public GetEventByIdRequest request;
    public final DataRepository repository;
    public Object result;
    public int signBits;

    public EventByIdContinuation(DataRepository repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // The request argument is null here, and the frame passed with it holds request and
        // eventId.
        return this.repository.getEventById(null, this);
    }
}

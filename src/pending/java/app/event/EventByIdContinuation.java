/*
 * Resume frame for DashboardRepository.fetchEventById that holds the request, the session, an
 * events list with an index, and a SingleEventModel alongside result and label; invokeSuspend
 * calls fetchEventById again with null and this frame.
 */
package app.event;

import continuation.Continuation2;
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest;
import be.evvaria.meridianbet.core.room.model.SingleEventModel;
import app.result.SessionBase;

import java.util.List;

public final class EventByIdContinuation extends Continuation2 {
    public final DashboardRepository owner;
    public SingleEventModel event;
    public int label;
    public Object result;
    public List events;
    public int index;
    public GetEventByIdRequest request;
    public SessionBase session;

    public EventByIdContinuation(DashboardRepository dashboardRepository2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = dashboardRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets only the sign bit, so 0 becomes Integer.MIN_VALUE and the other bits of
        // label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventById(null, this);
    }
}

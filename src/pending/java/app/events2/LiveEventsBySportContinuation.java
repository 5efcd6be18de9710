/*
 * Resumption object for UseCaseHandler.fetchLiveEventsBySport. Each resume stores the incoming
 * value and re-enters that method with this object.
 */
package app.events2;

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue;

import java.util.List;

import app.result.SessionBase;
import app.ticket.UseCaseHandler;

import z00.c_2;

public final class LiveEventsBySportContinuation extends c_2 {
    public final UseCaseHandler owner;
    public List events;
    public List items;
    public GetLiveEventsBySportValue request;
    public SessionBase repository;
    public Object result;
    public int suspendLabel;

    public LiveEventsBySportContinuation(UseCaseHandler useCaseHandler, c_2 continuation2) {
        super(continuation2);
        this.owner = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on the label. For example, label 1 becomes -2147483647 before the
        // owner method is called again.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.fetchLiveEventsBySport(null, this);
    }
}

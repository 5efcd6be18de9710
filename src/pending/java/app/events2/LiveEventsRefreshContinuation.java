/*
 * Resumption object that stores the delivered value and re-enters
 * EventDataSource.updateFavoriteEvent with itself.
 */
package app.events2;

import app.casino.repository2.EventDataSource;

import z00.c_2;

public final class LiveEventsRefreshContinuation extends c_2 {
    public final EventDataSource owner;
    public Object result;
    public int suspendLabel;

    public LiveEventsRefreshContinuation(EventDataSource eventDataSource, c_2 continuation2) {
        super(continuation2);
        this.owner = eventDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE, and the first argument is passed as null on this
        // path.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.updateFavoriteEvent(null, this);
    }
}

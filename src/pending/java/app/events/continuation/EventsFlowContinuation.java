/*
 * Holds state for re-entering EventDataSource.getLiveEventsBySport. It wraps the caller's
 * continuation, and on resume it stores the result and calls that method again with itself.
 */
package app.events.continuation;

import be.evvaria.meridianbet.core.room.model.EventModel;

import app.casino.repository2.EventDataSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.coroutines.Continuation2;

public final class EventsFlowContinuation extends Continuation2 {
    public int label;
    public EventsFlowContinuation(EventDataSource owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    /**
     * OR-ing 0x80000000 sets only the sign bit of label and keeps the lower 31 bits; the method's
     * first argument is passed as null.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getLiveEventsBySport(null, this); }
    public final EventDataSource owner;
    public Object result;
    public long longValue;
    public int intValue;
    public int secondIntValue;
    public List list;
    public List secondList;
    public HashMap map;
    public HashMap secondMap;
    public Iterator iterator;
    public EventModel event;
}

package app.events.continuation;

import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue;

import app.casino.repository2.EventDataSource;

import java.util.Iterator;
import java.util.List;

import app.coroutines.Continuation2;

/**
 * Resumable holder for EventDataSource.fetchStandardByLeagueDelta. On resume it stores the result
 * and calls that method again, with null as the first argument and itself as the continuation.
 */
public final class StandardLeagueDeltaContinuation extends Continuation2 {
    public int label;
    public StandardLeagueDeltaContinuation(EventDataSource owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    /**
     * 0x80000000 is the int sign bit, so label turns negative after a resume while its lower bits
     * stay the same.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.fetchStandardByLeagueDelta(null, this); }
    public final EventDataSource owner;
    public Object result;
    public int secondIntValue;
    public int thirdIntValue;
    public FetchStandardByLeagueDeltaValue value;
    public List list;
    public List secondList;
    public Iterator iterator;
    public EventModel event;
    public int intValue;
}

package app.events.continuation;

import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue;

import app.casino.repository2.EventDataSource;

import java.util.Iterator;
import java.util.List;

import app.coroutines.Continuation2;

/**
 * Resumable holder for EventDataSource.fetchStandardDelta that wraps the caller's continuation. On
 * resume it stores the result, sets label's sign bit and calls fetchStandardDelta again, with null
 * as the first argument and itself as the continuation.
 */
public final class StandardDeltaContinuation extends Continuation2 {
    public int label;
    public StandardDeltaContinuation(EventDataSource owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.fetchStandardDelta(null, this); }
    public final EventDataSource owner;
    public Object result;
    /**
     * This class writes none of these fields; only invokeSuspend touches result and label.
     */
    public int secondIntValue;
    public int thirdIntValue;
    public FetchStandardDeltaValue value;
    public List list;
    public List secondList;
    public Iterator iterator;
    public EventModel event;
    public int intValue;
}

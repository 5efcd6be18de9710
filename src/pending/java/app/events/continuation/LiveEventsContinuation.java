package app.events.continuation;

import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue;

import app.casino.repository2.EventDataSource;

import app.result.SessionBase;

import java.util.Iterator;
import java.util.List;

import app.coroutines.Continuation2;

/**
 * Second resumable holder for EventDataSource.getLiveEventsBySport, with more public slots than
 * EventsFlowContinuation. On resume it records the result and calls that method again, passing
 * null as the first argument and itself as the continuation.
 */
public final class LiveEventsContinuation extends Continuation2 {
    public int label;
    public LiveEventsContinuation(EventDataSource owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    /**
     * label keeps its low 31 bits; only the sign bit is forced on before re-entry.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.getLiveEventsBySport(null, this); }
    public final EventDataSource owner;
    public Object result;
    public Iterator iterator;
    public EventModel event;
    public long longValue;
    public int intValue;
    public int secondIntValue;
    public int thirdIntValue;
    public GetLiveEventsBySportValue value;
    public SessionBase sessionBase;
    public List list;
    public List secondList;
    public List thirdList;
    public List fourthList;
}

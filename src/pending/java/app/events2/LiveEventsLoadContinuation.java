/*
 * Resumption object for EventDataSource.refreshEvents. Each resume keeps the delivered value in
 * result and calls refreshEvents again with this object.
 */
package app.events2;

import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.Iterator;
import java.util.List;

import app.casino.repository2.EventDataSource;
import app.result.SessionBase;

import z00.c_2;

public final class LiveEventsLoadContinuation extends c_2 {
    public final EventDataSource owner;
    /**
     * These fields are not written in this class; it sets only result and suspendLabel.
     */
    public List eventList;
    public EventModel event;
    public int index;
    public List itemList;
    public Iterator iterator;
    public List marketList;
    public List filteredList;
    public int phase;
    public int position;
    public SessionBase repository;
    public Object result;
    public int size;
    public int suspendLabel;

    public LiveEventsLoadContinuation(EventDataSource eventDataSource, c_2 continuation2) {
        super(continuation2);
        this.owner = eventDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit; for example, label 2 becomes -2147483646.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.refreshEvents(this);
    }
}

/*
 * Keeps the event table at no more than maxEvents rows by deleting the oldest rows before each
 * insert, then passes each recorded event to observers. The cap starts at MAX_PERSISTED_EVENTS and
 * follows later changes through a kind-0 SettingsObserver registered on the config manager.
 */
package app.support;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import java.util.Observable;

public final class EventManager extends Observable {
    public final EventDatabase database;
    public int maxEvents;

    public EventManager(Context init, ConfigManager init2) {
        database = new EventDatabase(init);
        maxEvents = ConfigSetting.MAX_PERSISTED_EVENTS.getIntValue();
        ((Observable)init2).addObserver(new SettingsObserver(this, 0));
    }

    /**
     * Uses the same monitor as recordEvent, so a count taken there sees no competing insert from
     * this class.
     */
    public final synchronized int getEventCount() {
        return (int)DatabaseUtils.queryNumEntries(database.db, "events");
    }

    public final void recordEvent(RequestParams e) {
        synchronized(this) {
            if (getEventCount() >= maxEvents) {
                // With 100 rows and a cap of 100 this deletes 1 row, so the count stays at the cap
                // after the insert.
                long placeholder = getEventCount() - maxEvents + 1;
                synchronized(this) {
                    try{
                        // A failed trim is only logged, and the insert still goes ahead.
                        database.db.execSQL("DELETE FROM events WHERE EventId IN (SELECT EventId FROM events ORDER BY createdTime LIMIT " + placeholder + ");");
                    } catch(final RuntimeException runtimeexception) {
                        Log.e("ORAEventManager", "RuntimeException while trimming event store to: ", runtimeexception);
                    }
                }
            }
            // Throws IllegalStateException if the insert fails, in which case observers are not
            // notified.
            database.insertEvent(e);
            setChanged();
            notifyObservers(e);
            clearChanged();
        }
    }
}

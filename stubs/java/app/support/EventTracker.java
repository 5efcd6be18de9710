/*
 * Stand-in for the Oracle Infinity analytics SDK, which no registry serves: its data collector
 * (ORADataCollector; the decompiled app names it app.support.EventTracker, and its SDK code waits in
 * src/pending/java/app/support). initialize() (the SDK's setApplication) keeps the application context
 * and makes the collector; trackEvent() only writes the event to the log: nothing is sent anywhere.
 */
package app.support;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class EventTracker {
    /** The application context, once initialize() has run. */
    public static Context context;
    /** The collector, once initialize() has run; null before. */
    public static EventTracker instance;

    private EventTracker() {
    }

    public static synchronized void initialize(Context context) {
        EventTracker.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new EventTracker();
        }
    }

    public void trackEvent(String name, Map<String, String> data) {
        Log.d("ORADataCollector", "event " + name + " " + data + " (stand-in: not sent)");
    }
}

/*
 * Keeps at most one scheduled action per event name in shared preferences, under four keys formed
 * from the name plus _startts, _endts, _notifid and _actionuri. storeEventData writes an entry,
 * checkEventOverlap compares a new message's start time with the stored one, and onEventTracked,
 * reached through the component registry, enqueues a one-time WorkManager job with the stored URI
 * when the event arrives inside the stored window, then removes the entry so it fires once.
 * MessageBase fields act as carriers: actionUrl holds the event name, title the start time, body
 * the end time and style the URI.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.internal.measurement.n5_2;
import com.pushio.manager.OCXUrlHandlerWorker;

import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

import app.message.MessageBase;
import format.StringFormatter;
import util.CollectionUtils;

public final class EventTracker implements EventListener, EventStore {
    public static EventTracker instance;
    public Context context;
    public PushStore mPersistenceManager = null;

    /**
     * The first call stores the context, creates the preference store and registers with the
     * registry; later calls return the same tracker and ignore their argument.
     */
    public static EventTracker getInstance(Context context) {
        if (instance == null) {
            EventTracker eventTracker = new EventTracker();
            n5_2.u(2, "PIOLEP init");
            eventTracker.context = context;
            if (eventTracker.mPersistenceManager == null) {
                n5_2.u(2, "PIOLEP PIOPERM initialized");
                eventTracker.mPersistenceManager = new PushStore(context);
            }
            ComponentRegistry.instance.addEventListener(eventTracker);
            instance = eventTracker;
        }
        return instance;
    }

    /**
     * Returns null only when a stored start time exists and is later than the new message's start;
     * an earlier or equal stored start, no stored entry, or an unparsable date returns the message
     * unchanged. Example: stored start 10:00 and new start 09:00 compare as positive, so the new
     * message is rejected. Synchronized on the tracker so concurrent checks run one at a time.
     */
    public final synchronized MessageBase checkEventOverlap(MessageBase messageBase) {
        Integer num;
        n5_2.u(2, "PIOLEP checkEventOverlap");
        String str = messageBase.actionUrl;
        PushStore pushStore = this.mPersistenceManager;
        String key = str + "_startts";
        SharedPreferences sharedPreferences = pushStore.prefs;
        if (sharedPreferences.contains(key)) {
            n5_2.u(2, "PIOLEP mPersistenceManager.containsKey: " + str + "_startts");
            String string = this.mPersistenceManager.getString(str + "_startts");
            String str2 = messageBase.title;
            try {
                num = PushIOUtils.parseIsoDate(string).compareTo(PushIOUtils.parseIsoDate(str2));
            } catch (ParseException e) {
                e.printStackTrace();
                num = null;
            }
            n5_2.u(2, "PIOLEP compareTimestamp result: " + num);
            if (num != null) {
                if (num.intValue() < 0) {
                    return messageBase;
                }
                if (num.intValue() > 0) {
                    return null;
                }
                return messageBase;
            }
        }
        return messageBase;
    }

    /**
     * Rebuilds a MessageBase from the four keys of the given event name. Only the _startts key
     * decides whether an entry exists, so each of the other fields is whatever getString returns
     * for its key.
     */
    public final MessageBase getEventData(String str) {
        n5_2.u(2, StringFormatter.concat("PIOLEP getEventData: ", str));
        PushStore pushStore = this.mPersistenceManager;
        String key = CollectionUtils.concat(str, "_startts");
        SharedPreferences sharedPreferences = pushStore.prefs;
        if (!sharedPreferences.contains(key)) {
            return null;
        }
        n5_2.u(2, CollectionUtils.concatThree("PIOLEP mPersistenceManager.containsKey: ", str, "_startts"));
        MessageBase messageBase = new MessageBase(1, false);
        messageBase.actionUrl = str;
        messageBase.style = pushStore.getString(str + "_actionuri");
        messageBase.body = pushStore.getString(str + "_endts");
        messageBase.title = pushStore.getString(str + "_startts");
        messageBase.notificationId = pushStore.getString(str + "_notifid");
        return messageBase;
    }

    @Override // app.dispatch.EventListener
    public final void onEventTracked(AppEvent appEvent) {
        n5_2.u(2, "PIOLEP onEventTracked ");
        String str = appEvent.name;
        n5_2.u(2, StringFormatter.concat("PIOLEP onEventTracked: ", str));
        // Events with a null or empty name cannot have an entry, so they are ignored.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        MessageBase eventData = getEventData(str);
        n5_2.u(2, "PIOLEP eventAction: " + eventData);
        if (eventData == null) {
            return;
        }
        n5_2.u(2, "PIOLEP isTimeForEvent: " + eventData);
        String str2 = eventData.title;
        String str3 = eventData.body;
        try {
            Date parseIsoDate = PushIOUtils.parseIsoDate(str2);
            Date parseIsoDate2 = PushIOUtils.parseIsoDate(str3);
            Date date = new Date(System.currentTimeMillis());
            n5_2.u(2, "PIOLEP startTS: " + parseIsoDate + ", expiryTS: " + parseIsoDate2 + ", currenTime: " + date);
            // Both bounds are inclusive: with start 10:00 and end 12:00, an event at exactly 12:00
            // fires, while one at 12:01 does not and the entry stays stored.
            if (parseIsoDate.getTime() <= date.getTime() && date.getTime() <= parseIsoDate2.getTime()) {
                n5_2.u(2, "PIOLEP call URLHandlerWorker");
                Data build = new Data.Builder().putString("pushio_uri", eventData.style).putString("pushio_event_type", str).build();
                // A fresh random ID makes each firing a separate work request.
                OneTimeWorkRequest build2 = new OneTimeWorkRequest.Builder(OCXUrlHandlerWorker.class).setId(UUID.randomUUID()).setInputData(build).build();
                WorkManager.getInstance(this.context).enqueue(build2);
                // Removal after enqueueing makes the entry fire at most once.
                removeEventData(str);
            }
        } catch (ParseException e) {
            // A date in either field that cannot be parsed skips the firing and leaves the entry
            // stored.
            e.printStackTrace();
        }
    }

    /**
     * Removes all four keys of the event name, so getEventData returns null for it afterwards.
     */
    public final void removeEventData(String str) {
        n5_2.u(2, StringFormatter.concat("PIOLEP removeEventData ", str));
        PushStore pushStore = this.mPersistenceManager;
        pushStore.remove(str + "_startts");
        pushStore.remove(str + "_endts");
        pushStore.remove(str + "_notifid");
        pushStore.remove(str + "_actionuri");
    }

    /**
     * Any earlier entry for the same name is removed first, then all four fields are written from
     * the message; no time comparison happens here.
     */
    public final void storeEventData(MessageBase messageBase) {
        n5_2.u(2, "PIOLEP storeEventData");
        String str = messageBase.actionUrl;
        PushStore pushStore = this.mPersistenceManager;
        String key = CollectionUtils.concat(str, "_startts");
        SharedPreferences sharedPreferences = pushStore.prefs;
        if (sharedPreferences.contains(key)) {
            removeEventData(str);
        }
        pushStore.putString(CollectionUtils.concat(str, "_startts"), messageBase.title);
        pushStore.putString(str + "_endts", messageBase.body);
        pushStore.putString(str + "_notifid", (String) messageBase.notificationId);
        pushStore.putString(str + "_actionuri", messageBase.style);
    }
}

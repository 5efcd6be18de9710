/*
 * Stand-in for the Oracle Responsys PushIO SDK, which no registry serves: its manager (PushIOManager; the
 * decompiled app names it app.dispatch.PushQueue, and the SDK's own code waits in
 * src/pending/java/app/dispatch). It keeps the push device token and the registered user id in memory;
 * flush() takes the user id tracked since the last flush as the one this device is registered with.
 * Nothing is sent anywhere.
 */
package app.dispatch;

import android.content.Context;
import android.util.Log;

public final class PushQueue {
    private static PushQueue instance;

    private final Context context;
    private volatile String deviceToken;
    private volatile String registeredUserId;

    private PushQueue(Context context) {
        this.context = context;
    }

    public static synchronized PushQueue getInstance(Context context) {
        if (instance == null) {
            instance = new PushQueue(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void registerDeviceToken(String token) {
        this.deviceToken = token;
    }

    public void flush() {
        String userId = UserIdProvider.takeTracked();
        if (userId != null) {
            registeredUserId = userId;
        }
        Log.d("PushIO", "flush: user " + registeredUserId + ", device token " + deviceToken + " (stand-in: not sent)");
    }

    public void reportError(Exception error) {
        Log.e("PushIO", "Event tracking failed", error);
    }
}

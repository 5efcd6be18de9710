package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Written from its callers, in place of the Oracle Responsys PushIO manager as the push event tracker uses it (the SDK is
 * not served by a registry and its decompiled code in src/pending/java/app/dispatch does not
 * compile with small mends): flush() stores the tracked user id as the verified one; errors are
 * logged. No push server is reached.
 */
public final class PushQueue {
    private static PushQueue instance;
    public final SharedPreferences prefs;

    private PushQueue(Context context) {
        this.prefs = context.getSharedPreferences("pushio_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PushQueue getInstance(Context context) {
        if (instance == null) {
            instance = new PushQueue(context.getApplicationContext());
        }
        return instance;
    }

    public final void flush() {
        String userId = UserIdProvider.userId;
        if (userId != null) {
            prefs.edit().putString("pio_verified_user_id", userId).apply();
        }
    }

    /**
     * Keeps the push device token (an empty one is ignored), as the manager's device profile
     * stores it under "registration_key" before it is sent with the next registration.
     */
    public final void registerDeviceToken(String token) {
        if (token != null && !token.isEmpty()) {
            prefs.edit().putString("registration_key", token).apply();
        }
    }

    public final void reportError(Exception error) {
        Log.e("PushIO", "Event tracking failed", error);
    }
}

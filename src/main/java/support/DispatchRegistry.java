package support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Written from its callers, in place of the Oracle Responsys PushIO manager (PushIOManager.getInstance(context).registerApp()):
 * the SDK is not served by a registry and its decompiled code in src/pending/java/app/dispatch does
 * not compile with small mends. register() records the registration in the SDK's preferences; no
 * push server is reached.
 */
public final class DispatchRegistry {
    private static DispatchRegistry instance;
    public final Context context;

    private DispatchRegistry(Context context) {
        this.context = context;
    }

    public static synchronized DispatchRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new DispatchRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public final void register() {
        SharedPreferences prefs = context.getSharedPreferences("pushio_prefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("registered", true).putLong("registered_at", System.currentTimeMillis() / 1000).apply();
    }
}

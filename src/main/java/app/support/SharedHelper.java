package app.support;

import android.app.Application;
import android.content.Context;

import app.util.OracleChatManager;

/**
 * Holds the Oracle chat manager (primary) and the application it runs in (secondary); the shared
 * instance is OracleChatHolder.DEFAULT_INSTANCE. initialize() keeps the application context for it.
 */
public final class SharedHelper {
    public static Context context;
    public OracleChatManager primary;
    public Application secondary;

    public static void initialize(Context context) {
        SharedHelper.context = context.getApplicationContext();
    }
}

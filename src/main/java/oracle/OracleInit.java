package oracle;

import android.content.Context;

import app.support.EventTracker;

/**
 * Written from its callers, in place of the Oracle Infinity start-up step of the Oracle SDK (not served by a registry):
 * initializeOracleInfinitySDK() hands the application context to the data collector.
 */
public final class OracleInit {
    public final Context context;

    public OracleInit(Context context) {
        this.context = context;
    }

    public final void initializeOracleInfinitySDK() {
        if (EventTracker.context == null) {
            EventTracker.initialize(context);
        }
    }
}

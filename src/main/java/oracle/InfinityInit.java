package oracle;

import android.content.Context;

import support.DispatchRegistry;

/**
 * Written from its callers, in place of the Oracle Responsys PushIO start-up step of the Oracle SDK (not served by a
 * registry): initializePushioSDK() makes the PushIO manager for the application context.
 */
public final class InfinityInit {
    public final Context context;
    public final int id;

    public InfinityInit(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    public final void initializePushioSDK() {
        DispatchRegistry.getInstance(context.getApplicationContext());
    }
}

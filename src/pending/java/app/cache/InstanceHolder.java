/*
 * Lazily creates one shared ContinuationFlow and hands it to every caller of getCache. The first
 * call builds it, using the application context when that is non-null and the given context
 * otherwise. Later calls return the same instance and ignore their context argument.
 */
package app.cache;

import android.content.Context;

import flow.ContinuationFlow;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;

    public ContinuationFlow cache;

    static {
        final InstanceHolder holder = new InstanceHolder();
        holder.cache = null;
        INSTANCE = holder;
    }

    public static ContinuationFlow getCache(Context context) {
        final InstanceHolder holder = INSTANCE;
        // Locking on the singleton makes the null check and the creation one step, so concurrent
        // first callers all get the same instance.
        synchronized (holder) {
            final Context context2;
            if (INSTANCE.cache == null) {
                if (context.getApplicationContext() != null) {
                    context2 = context.getApplicationContext();
                } else {
                    context2 = context;
                }
                INSTANCE.cache = new ContinuationFlow(context2, 1);
            }
            return INSTANCE.cache;
        }
    }
}

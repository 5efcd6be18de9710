/*
 * Shared Handler bound to the main looper, for posting work onto the UI thread.
 */
package app.ui.util;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

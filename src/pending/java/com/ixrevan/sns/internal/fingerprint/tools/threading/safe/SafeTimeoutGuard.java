/*
 * Keeps a per-thread flag marking code that runs inside a timed task, so a nested timed call can
 * be detected and logged. The flag lives in a ThreadLocal, so each thread sees only its own value.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading.safe;

import com.ixrevan.sns.internal.log.AppLoggers;
import com.ixrevan.sns.internal.log.LogDispatcher;

public final class SafeTimeoutGuard {

    public static final SafeTimeoutGuard INSTANCE = new SafeTimeoutGuard();

    public static final ThreadLocal<Boolean> timeoutFlag = new ThreadLocal<>();

    public final void activate() {
        timeoutFlag.set(Boolean.TRUE);
    }

    public final void clearFlag() {
        timeoutFlag.remove();
    }

    /**
     * Returns false when the flag was never set on this thread or clearFlag removed it.
     */
    public final boolean isActive() {
        Boolean bool = timeoutFlag.get();
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final void logIllegalUsage() {
        LogDispatcher.log(AppLoggers.INSTANCE, "Safe", "logIllegalSafeWithTimeoutUsage", new IllegalStateException("logIllegalSafeWithTimeoutUsage"));
    }
}

/*
 * Routes machine-learning debug and error messages to the logger named SumSubMlSolution, fetched
 * from AppLoggers on every call. The single INSTANCE holds no state, so any caller can share it.
 */
package com.ixrevan.sns.internal.ml.core;

import com.ixrevan.sns.internal.log.AppLoggers;

public final class MlLogger {

    public static final MlLogger INSTANCE = new MlLogger();

    public final void debug(String tag, String message, Throwable throwable) {
        AppLoggers.INSTANCE.getLogger("SumSubMlSolution").d(tag, message, throwable);
    }

    /**
     * When bit value 4 of mask is set, the passed throwable is replaced by null before delegating,
     * which lets callers omit it.
     */
    public static void error$default(MlLogger mlLogger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        mlLogger.error(tag, message, throwable);
    }

    public final void error(String tag, String message, Throwable throwable) {
        AppLoggers.INSTANCE.getLogger("SumSubMlSolution").e(tag, message, throwable);
    }

    public static void debug$default(MlLogger mlLogger, String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        mlLogger.debug(tag, message, throwable);
    }
}

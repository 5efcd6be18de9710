/*
 * Sends debug and error messages, with an optional throwable, through static methods to the logger
 * that AppLoggers returns for one fixed name.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import com.ixrevan.sns.internal.log.AppLoggers;

public final class ESignLogger {
    public static final ESignLogger INSTANCE = new ESignLogger();

    // Kotlin default-arguments form: bit 2 of the mask means the throwable was omitted
    public static void logDebug$default(String tag, String msg, Throwable throwable, int mask, Object marker) {
        // For example, mask 4 or 7 drops the passed throwable, while mask 0 or 3 keeps it.
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logDebug(tag, msg, throwable);
    }

    public static final void logDebug(String tag, String msg, Throwable throwable) {
        AppLoggers.INSTANCE.getLogger("SumSubESign").d(tag, msg, throwable);
    }

    public static final void logError(String tag, String msg, Throwable throwable) {
        AppLoggers.INSTANCE.getLogger("SumSubESign").e(tag, msg, throwable);
    }
}

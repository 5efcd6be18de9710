/*
 * Sends debug messages, with an optional throwable, to a logger looked up by a fixed name from
 * AppLoggers on every call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import com.ixrevan.sns.internal.log.AppLoggers;

public final class SelfieLogger {

    public static final SelfieLogger INSTANCE = new SelfieLogger();

    // Bit 2 of the mask marks the throwable as omitted.
    public static void log$default(String tag, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        log(tag, message, throwable);
    }

    public static final void log(String tag, String message, Throwable throwable) {
        AppLoggers.INSTANCE.getLogger("SumSubVideoSelfie").d(tag, message, throwable);
    }
}

/*
 * Writes debug messages with an optional throwable to the logger AppLoggers returns for one fixed
 * name. Here logDebug is an instance method reached through INSTANCE.
 */
package com.ixrevan.sns.internal.features.presentation.geo;

import com.ixrevan.sns.internal.log.AppLoggers;

public final class GeoLogger {
    public static final GeoLogger INSTANCE = new GeoLogger();

    // Kotlin default-arguments form: bit 2 of the mask means the throwable was omitted
    public static void logDebug$default(GeoLogger geoLogger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        // Mask 4 discards the throwable argument, while mask 0 passes it through.
        if ((mask & 4) != 0) {
            throwable = null;
        }
        geoLogger.logDebug(tag, msg, throwable);
    }

    public final void logDebug(String tag, String msg, Throwable throwable) {
        AppLoggers.INSTANCE.getLogger("SumSubGeo").d(tag, msg, throwable);
    }
}

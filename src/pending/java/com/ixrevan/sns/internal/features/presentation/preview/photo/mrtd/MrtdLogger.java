/*
 * Writes MRTD debug messages through the shared logger.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

public final class MrtdLogger {

    public static final MrtdLogger INSTANCE = new MrtdLogger();

    // Bit 4 of the mask means the throwable argument was omitted
    public static void debug$default(String tag, String message, Throwable throwable, int mask, Object marker) {
        // The marker argument is never read; only the mask decides whether the throwable is kept.
        if ((mask & 4) != 0) {
            throwable = null;
        }
        debug(tag, message, throwable);
    }

    /**
     * Every message goes out under the fixed logger tag SnsMRTD, with the caller's tag, message
     * and throwable forwarded unchanged.
     */
    public static final void debug(String tag, String message, Throwable throwable) {
        com.ixrevan.sns.internal.log.LoggerProvider.INSTANCE.withTag("SnsMRTD").d(tag, message, throwable);
    }
}

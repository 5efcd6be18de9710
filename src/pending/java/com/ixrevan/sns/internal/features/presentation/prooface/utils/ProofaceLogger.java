/*
 * Sends debug and error messages, with a fixed tag, to a named logger from AppLoggers. The
 * $default variants fill in omitted arguments.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils;

import com.ixrevan.sns.internal.log.AppLoggers;

public final class ProofaceLogger {

    public static final ProofaceLogger instance = new ProofaceLogger();

    /**
     * Bit 2 of the mask marks the throwable as omitted, so it becomes null; the other bits and obj
     * are ignored.
     */
    public static void logDebug$default(String str, Throwable throwable, int mask, Object obj) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        logDebug(str, throwable);
    }

    public final void logError(String text, Throwable exception) {
        AppLoggers.instance.logger("SumSubProoface").e("Prooface", text, exception);
    }

    /**
     * Same mask rule as logDebug$default, but it calls the instance method on the given logger.
     */
    public static void logError$default(ProofaceLogger proofaceLogger, String str, Throwable throwable, int mask, Object obj) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        proofaceLogger.logError(str, throwable);
    }

    public static final void logDebug(String text, Throwable exception) {
        AppLoggers.instance.logger("SumSubProoface").d("Prooface", text, exception);
    }
}

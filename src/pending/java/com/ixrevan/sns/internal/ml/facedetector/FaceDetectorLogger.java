/*
 * Sends face detector debug messages to the logger named TfFaceDetector through AppLoggers.
 * debug$default replaces the throwable with null when bit 4 of mask is set.
 */
package com.ixrevan.sns.internal.ml.facedetector;

import com.ixrevan.sns.internal.log.AppLoggers;

public final class FaceDetectorLogger {

    public static final FaceDetectorLogger INSTANCE = new FaceDetectorLogger();

    public static void debug$default(FaceDetectorLogger faceDetectorLogger, String tag, String message, Throwable th, int mask, Object marker) {
        if ((mask & 4) != 0) {
            th = null;
        }
        faceDetectorLogger.debug(tag, message, th);
    }

    public final void debug(String tag, String message, Throwable th) {
        AppLoggers.INSTANCE.getLogger("TfFaceDetector").d(tag, message, th);
    }
}

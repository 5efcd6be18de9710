/*
 * Pairs a raw list of detections with a millisecond timestamp; only the list has a getter.
 */
package com.ixrevan.sns.internal.ml.facedetector.models;

import java.util.List;

public final class TimedDetections {
    public final List detections;
    public final long timestampMs;

    public TimedDetections(List detections, long timestampMs) {
        this.detections = detections;
        this.timestampMs = timestampMs;
    }

    public final List getDetections() {
        return this.detections;
    }
}

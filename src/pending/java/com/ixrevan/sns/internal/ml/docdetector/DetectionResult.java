/*
 * Immutable value describing one detected box by its center and size, with a confidence and two
 * millisecond timing values. It provides value equality, hashing, copying and a readable string
 * form, and toRect converts the center-based box into Android Rect edges.
 */
package com.ixrevan.sns.internal.ml.docdetector;

import android.graphics.Rect;

import hashing.PrimitiveHashHelper;

import builders.StringFormatter;

import formatting.ToStringHelper;

import appending.LongFieldAppender;

public final class DetectionResult {
    public final float confidence;
    public final int cx;
    public final int cy;
    public final int height;
    public final long inferenceTimeMs;
    public final long timeMs;
    public final int width;

    public DetectionResult(int cx, int cy, int width, int height, float confidence, long inferenceTimeMs, long timeMs) {
        this.cx = cx;
        this.cy = cy;
        this.width = width;
        this.height = height;
        this.confidence = confidence;
        this.inferenceTimeMs = inferenceTimeMs;
        this.timeMs = timeMs;
    }

    /**
     * Default-argument bridge for copy. Each set bit of mask keeps the current field instead of
     * the argument, in the order cx=1, cy=2, width=4, height=8, confidence=16, inferenceTimeMs=32,
     * timeMs=64. For example, mask 126 replaces only cx.
     */
    public static DetectionResult copy$default(DetectionResult detectionResult, int cx, int cy, int width, int height, float confidence, long inferenceTimeMs, long timeMs, int mask, Object marker) {
        return detectionResult.copy((mask & 1) != 0 ? detectionResult.cx : cx, (mask & 2) != 0 ? detectionResult.cy : cy, (mask & 4) != 0 ? detectionResult.width : width, (mask & 8) != 0 ? detectionResult.height : height, (mask & 16) != 0 ? detectionResult.confidence : confidence, (mask & 32) != 0 ? detectionResult.inferenceTimeMs : inferenceTimeMs, (mask & 64) != 0 ? detectionResult.timeMs : timeMs);
    }

    public final DetectionResult copy(int cx, int cy, int width, int height, float confidence, long inferenceTimeMs, long timeMs) {
        return new DetectionResult(cx, cy, width, height, confidence, inferenceTimeMs, timeMs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectionResult)) {
            return false;
        }
        DetectionResult detectionResult = (DetectionResult) obj;
        // Uses Float.compare for confidence, so NaN equals NaN while 0.0f and -0.0f count as
        // different.
        return this.cx == detectionResult.cx && this.cy == detectionResult.cy && this.width == detectionResult.width && this.height == detectionResult.height && Float.compare(this.confidence, detectionResult.confidence) == 0 && this.inferenceTimeMs == detectionResult.inferenceTimeMs && this.timeMs == detectionResult.timeMs;
    }

    public final float getConfidence() {
        return this.confidence;
    }

    public final int getCx() {
        return this.cx;
    }

    public final int getCy() {
        return this.cy;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getInferenceTimeMs() {
        return this.inferenceTimeMs;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order into a running value with multiplier 31 through
        // the helper calls, then adds the hash of timeMs last.
        int hashCode = Integer.hashCode(this.cx) * 31;
        int combined = PrimitiveHashHelper.combineInt(this.cy, hashCode, 31);
        int combined2 = PrimitiveHashHelper.combineInt(this.width, combined, 31);
        int combined3 = PrimitiveHashHelper.combineInt(this.height, combined2, 31);
        int combined4 = PrimitiveHashHelper.combineLong(PrimitiveHashHelper.combineFloat(this.confidence, combined3, 31), 31, this.inferenceTimeMs);
        return Long.hashCode(this.timeMs) + combined4;
    }

    // Converts the center-based box into an edge-based rectangle
    public final Rect toRect() {
        // Integer division leaves odd sizes lopsided. With cx 10 and width 5, left is 8 and right
        // is 13, so the box reaches one pixel further to the right of the center.
        int left = this.cx - (this.width / 2);
        int top = this.cy - (this.height / 2);
        return new Rect(left, top, this.width + left, this.height + top);
    }

    @Override
    public String toString() {
        int cx = this.cx;
        int cy = this.cy;
        int width = this.width;
        int height = this.height;
        float confidence = this.confidence;
        long inferenceTimeMs = this.inferenceTimeMs;
        long timeMs = this.timeMs;
        // Produces text of the form DetectionResult(cx=..., cy=..., ...), appending the fields in
        // declaration order, with timeMs and the closing parenthesis last.
        StringBuilder builder = StringFormatter.startBuilder("DetectionResult(cx=", cx, ", cy=", cy, ", width=");
        ToStringHelper.appendInts(builder, width, ", height=", height, ", confidence=");
        builder.append(confidence);
        builder.append(", inferenceTimeMs=");
        builder.append(inferenceTimeMs);
        return LongFieldAppender.appendLast(timeMs, ", timeMs=", ")", builder);
    }
}

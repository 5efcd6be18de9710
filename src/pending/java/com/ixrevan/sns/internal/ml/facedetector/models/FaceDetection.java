/*
 * Holds one face detection: a score, a float bounding box and a raw list of landmarks, all stored
 * as passed and exposed through getters.
 */
package com.ixrevan.sns.internal.ml.facedetector.models;

import android.graphics.RectF;

import java.util.List;

public final class FaceDetection {
    public final RectF box;
    public final List landmarks;
    public final float score;

    public FaceDetection(float score, RectF box, List landmarks) {
        this.score = score;
        this.box = box;
        this.landmarks = landmarks;
    }

    public final RectF getBox() {
        return this.box;
    }

    public final List getLandmarks() {
        return this.landmarks;
    }

    public final float getScore() {
        return this.score;
    }
}

/*
 * Handle for a running liveness session, offering a suspending start, per-frame processing with
 * bounds and an angle, and a state object.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

import kotlin.coroutines.Continuation;

public interface LivenessSessionHandle {
    Object start(Continuation continuation);

    boolean processFrame(ImageProxy image, RectF bounds, float angle);

    w30.j_2 getState();
}

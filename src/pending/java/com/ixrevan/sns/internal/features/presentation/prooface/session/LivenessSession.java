/*
 * Contract for one phase of a liveness session: take camera frames together with a RectF and a
 * float, take repository results through a coroutine call, and expose a state object.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;

import kotlin.coroutines.Continuation;

import w00.c0_2;

public interface LivenessSession {

    Object onResult(Liveness3dFaceRepository.LivenessRepositoryResult livenessRepositoryResult, Continuation continuation);

    boolean processFrame(ImageProxy imageProxy, RectF rectF, float f);

    w30.j_2 getState();

    /**
     * Shared fallbacks for implementers: processFrame always answers false and onResult returns
     * c0_2.a, and neither reads its arguments.
     */
    abstract class DefaultImpls {
        public static boolean processFrame(LivenessSession livenessSession, ImageProxy imageProxy, RectF rectF, float f) {
            return false;
        }

        public static Object onResult(LivenessSession livenessSession, Liveness3dFaceRepository.LivenessRepositoryResult livenessRepositoryResult, Continuation continuation) {
            return c0_2.a;
        }
    }
}

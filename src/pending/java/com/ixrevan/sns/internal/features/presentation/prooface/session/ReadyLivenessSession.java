/*
 * Liveness session for the ready phase, returned by SessionComponentProvider.createActiveState. It
 * ignores frames and results through the LivenessSession.DefaultImpls fallbacks, so processFrame
 * always returns false, and it only carries a state.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;

import kotlin.coroutines.Continuation;

import w30.q1_2;
import w30.z1_2;

public final class ReadyLivenessSession implements LivenessSession {

    /**
     * Each instance builds its own state object by passing ActiveSessionState.INSTANCE to q1_2.c,
     * unlike IdleLivenessSession, whose state comes from a static field.
     */
    public final z1_2 state = q1_2.c(ActiveSessionState.INSTANCE);

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
    public Object onResult(Liveness3dFaceRepository.LivenessRepositoryResult livenessRepositoryResult, Continuation continuation) {
        return LivenessSession.DefaultImpls.onResult(this, livenessRepositoryResult, continuation);
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
    public boolean processFrame(ImageProxy imageProxy, RectF rectF, float f) {
        return LivenessSession.DefaultImpls.processFrame(this, imageProxy, rectF, f);
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
    public z1_2 getState() {
        return this.state;
    }
}

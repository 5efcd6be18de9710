/*
 * Liveness session that does nothing with its input: processFrame always returns false, and
 * onResult just returns the fallback from LivenessSession.DefaultImpls. Its state is the fixed
 * object w30.i.d, and SessionComponentProvider hands out a new instance from createResultState.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;

import kotlin.coroutines.Continuation;

public final class IdleLivenessSession implements LivenessSession {

    /**
     * Every instance holds the same object, since it is read from a static field.
     */
    public final w30.j_2 state = w30.i.d;

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
    public Object onResult(Liveness3dFaceRepository.LivenessRepositoryResult livenessRepositoryResult, Continuation continuation) {
        return LivenessSession.DefaultImpls.onResult(this, livenessRepositoryResult, continuation);
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
    public w30.j_2 getState() {
        return this.state;
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
    public boolean processFrame(ImageProxy imageProxy, RectF rectF, float f) {
        return LivenessSession.DefaultImpls.processFrame(this, imageProxy, rectF, f);
    }
}

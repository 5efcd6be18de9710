/*
 * Creates liveness session handles from a fixed set of services. createSession makes a fresh
 * FrameAnalyzer for each session from the stored detector factory and the caller's error listener.
 * It wraps that analyzer, with the scope, state and name, in a SessionComponentProvider, then
 * gives the provider, the repository and the shared face detector to a LivenessSessionHandler. The
 * static getters let the provider read this factory's repository, detector and dependencies.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import com.ixrevan.sns.internal.core.domain.AppDependencies;
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetection;
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector;
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FrameAnalyzer;

import t30.d0_2;

public final class LivenessSessionFactory {

    public final Liveness3dFaceRepository repository;

    /**
     * One detector instance is shared by every session this factory creates, unlike the
     * per-session FrameAnalyzer.
     */
    public final FaceDetector faceDetector;

    public final AppDependencies dependencies;

    public final FaceDetection.FaceDetectorFactory faceDetectorFactory;

    public LivenessSessionFactory(Liveness3dFaceRepository liveness3dFaceRepository, FaceDetector faceDetector, AppDependencies appDependencies, FaceDetection.FaceDetectorFactory faceDetectorFactory) {
        this.repository = liveness3dFaceRepository;
        this.faceDetector = faceDetector;
        this.dependencies = appDependencies;
        this.faceDetectorFactory = faceDetectorFactory;
    }

    public static final FaceDetector getFaceDetector(LivenessSessionFactory factory) {
        return factory.faceDetector;
    }

    public static final Liveness3dFaceRepository getRepository(LivenessSessionFactory factory) {
        return factory.repository;
    }

    public static final AppDependencies getDependencies(LivenessSessionFactory factory) {
        return factory.dependencies;
    }

    /**
     * The state argument is passed straight through, so the caller's object is shared by the
     * components the provider later builds.
     */
    public final LivenessSessionHandle createSession(d0_2 scope, String sessionName, w30.j_2 state, SessionErrorListener sessionErrorListener) {
        FrameAnalyzer frameAnalyzer = new FrameAnalyzer(this.faceDetectorFactory, sessionErrorListener);
        return new LivenessSessionHandler(scope, this.repository, this.faceDetector, new SessionComponentProvider(scope, state, this, sessionName, sessionErrorListener, frameAnalyzer));
    }
}

/*
 * Builds the objects for each phase of one liveness session, and
 * LivenessSessionFactory.createSession makes one provider per session. Everything it creates
 * shares the same coroutine scope and state object. The liveness worker also reuses the single
 * FrameAnalyzer, error listener and session name held here. Services such as the API, repository,
 * face detector, fingerprinter and camera helper are read from the factory through its static
 * getters, so they are the factory's shared instances.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import com.ixrevan.sns.internal.core.common.TimeProvider;
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationResult;
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;
import com.ixrevan.sns.internal.features.data.network.prooface.ProoFaceRequestBuilder;
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FaceBitmapBlurer;
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FrameAnalyzer;

import t30.d0_2;

public final class SessionComponentProvider implements SessionComponents {

    public final d0_2 scope;

    public final w30.j_2 state;

    public final LivenessSessionFactory factory;

    public final String sessionName;

    public final SessionErrorListener errorListener;

    /**
     * Created by the factory for this provider, so every worker built here gets the same analyzer.
     */
    public final FrameAnalyzer frameAnalyzer;

    public SessionComponentProvider(d0_2 scope, w30.j_2 state, LivenessSessionFactory livenessSessionFactory, String sessionName, SessionErrorListener sessionErrorListener, FrameAnalyzer frameAnalyzer) {
        this.scope = scope;
        this.state = state;
        this.factory = livenessSessionFactory;
        this.sessionName = sessionName;
        this.errorListener = sessionErrorListener;
        this.frameAnalyzer = frameAnalyzer;
    }

    /**
     * The calibration analyzer gets new converter and evaluator objects on each call, but it
     * receives the same state object that createLivenessWorker later hands to the worker.
     */
    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.SessionComponents
    public CalibrationAnalyzer createViewModel(SessionParams sessionParams) {
        FrameConverter frameConverter = new FrameConverter();
        ResultEvaluator resultEvaluator = new ResultEvaluator();
        return new CalibrationAnalyzer(this.scope, sessionParams, this.state, frameConverter, resultEvaluator);
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.SessionComponents
    public SessionInitializer createIdleState() {
        return new SessionInitializer();
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.SessionComponents
    public ReadyLivenessSession createActiveState() {
        return new ReadyLivenessSession();
    }

    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.SessionComponents
    public ImageGatheringSession createLivenessWorker(SessionParams sessionParams, CalibrationResult calibrationResult) {
        // The session key is set on the request builder and also passed to the uploader
        // separately, so both carry the key from the same SessionParams.
        ProoFaceRequestBuilder requestBuilder = new ProoFaceRequestBuilder();
        requestBuilder.setSessionKey(sessionParams.getSessionKey());
        // The fingerprinter, common repository and camera helper all come from the factory's
        // AppDependencies.
        FingerprintCollector fingerprintCollector = new FingerprintCollector(LivenessSessionFactory.getDependencies(this.factory).getFingerprinter(), LivenessSessionFactory.getDependencies(this.factory).getCommonRepository(), LivenessSessionFactory.getDependencies(this.factory).getCameraUtil());
        ProoFaceSessionUploader proofaceSessionUploader = new ProoFaceSessionUploader(LivenessSessionFactory.getDependencies(this.factory).getApi(), requestBuilder, this.sessionName, sessionParams.getSessionKey(), this.errorListener, fingerprintCollector);
        TimeProvider timeProvider = new TimeProvider();
        Liveness3dFaceRepository liveness3dFaceRepository = LivenessSessionFactory.getRepository(this.factory);
        d0_2 coroutineScope = this.scope;
        // The trailing null, 64, null select the default value of the last constructor parameter.
        CallbackRemover callbackRemover = new CallbackRemover(coroutineScope, timeProvider, liveness3dFaceRepository, proofaceSessionUploader, calibrationResult, sessionParams.getRequiredFragments(), null, 64, null);
        // The same error listener reaches the uploader, the blurer and the session itself, so
        // failures from any of them arrive at one place.
        return new ImageGatheringSession(coroutineScope, this.frameAnalyzer, LivenessSessionFactory.getFaceDetector(this.factory), callbackRemover, new FaceBitmapBlurer(this.errorListener), this.errorListener, this.state);
    }

    /**
     * A new instance is returned on each call, and its state is the static one shown in
     * IdleLivenessSession.
     */
    @Override // com.ixrevan.sns.internal.features.presentation.prooface.session.SessionComponents
    public IdleLivenessSession createResultState() {
        return new IdleLivenessSession();
    }
}

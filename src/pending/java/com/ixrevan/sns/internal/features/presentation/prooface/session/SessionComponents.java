/*
 * Factory contract for the objects of each liveness phase. The worker also needs a
 * CalibrationResult, so it can only be built once one exists.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationResult;

public interface SessionComponents {
    CalibrationAnalyzer createViewModel(SessionParams sessionParams);

    IdleLivenessSession createResultState();

    ImageGatheringSession createLivenessWorker(SessionParams sessionParams, CalibrationResult calibrationResult);

    SessionInitializer createIdleState();

    ReadyLivenessSession createActiveState();
}

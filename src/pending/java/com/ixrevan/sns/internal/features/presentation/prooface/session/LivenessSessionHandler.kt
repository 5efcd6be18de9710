/*
 * Runs a liveness check as a chain of phases and exposes the current phase's state as a single
 * flow. start moves through three working phases, each swapped in by emitPhase: an idle phase that
 * initializes the session, a calibration phase, and an image-gathering phase. Repository messages
 * arrive through a listener set during initialization. Each message goes to the result holder and
 * then to the current phase. Any non-cancelled run ends in a result phase, and the face detector
 * and repository are released even on cancellation.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationResult
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessIdleState.InitResult
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logDebug
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class LivenessSessionHandler(
    private val scope: CoroutineScope,
    private val livenessRepository: Liveness3dFaceRepository,
    private val faceDetector: FaceDetector,
    private val dependencies: SessionComponents
) : LivenessSessionHandle {

    /**
     * Written by emitPhase and read by processFrame and onLivenessMessage; volatile makes each
     * read see the latest write across threads.
     */
    @Volatile
    private var currentPhase: LivenessSession = dependencies.createActiveState()
    private val phaseFlow = MutableStateFlow(currentPhase)

    /**
     * flatMapLatest drops the previous phase's state flow once a new phase is emitted; Eagerly
     * collects from construction, so state shows InitialSessionState until a phase emits.
     */
    override val state = phaseFlow
        .flatMapLatest { phase -> phase.state }
        .stateIn(scope, SharingStarted.Eagerly, InitialSessionState)

    private val resultHolder = LivenessStateHolder()

    override suspend fun start(): SessionResult {
        logError("LivenessSessionHandler: Session started")
        return try {
            // Runs the session steps while the holder's result is awaited.
            val result = runConcurrently(::executeSessionSteps, resultHolder::observeState)
            emitPhase(dependencies.createResultState())
            logError("LivenessSessionHandler: Session finished: $result")
            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a result; only the finally block
            // still runs.
            throw e
        } catch (e: Exception) {
            emitPhase(dependencies.createResultState())
            logDebug("LivenessSessionHandler: Session error: ", e)
            // A ProoFaceSessionException counts as a normal end and yields Finished; any other
            // exception is returned as Failed.
            if (e is ProoFaceSessionException) {
                SessionResult.Finished
            } else {
                SessionResult.Failed(e)
            }
        } finally {
            // NonCancellable lets the release calls finish even when start was cancelled.
            withContext(NonCancellable) {
                stopSession()
            }
        }
    }

    private suspend fun executeSessionSteps(): SessionResult {
        val initResult = initSession()
        if (initResult == InitResult.Error) {
            return SessionResult.Finished
        }

        // Any result that is not Error is taken to be Success here.
        val params = (initResult as InitResult.Success).params
        val calibration = runStep(params)

        handleStepResult(params, calibration)
        // After image gathering, the final result comes from messages that onLivenessMessage fed
        // into the holder.
        return resultHolder.observeState()
    }

    private suspend fun initSession(): InitResult {
        logError("LivenessSessionHandler: init Liveness Session")
        val idle = dependencies.createIdleState()
        // The idle phase is emitted before the listener is set, so early repository messages reach
        // it through currentPhase.
        emitPhase(idle)
        livenessRepository.setListener { message -> onLivenessMessage(message) }
        return idle.initialize()
    }

    private suspend fun runStep(params: SessionParams): CalibrationResult {
        val calibration = dependencies.createViewModel(params)
        emitPhase(calibration)
        return calibration.runCalibration()
    }

    private suspend fun handleStepResult(
        params: SessionParams,
        result: CalibrationResult
    ) {
        val liveness = dependencies.createLivenessWorker(params, result)
        emitPhase(liveness)
        liveness.runImageGathering()
    }

    override fun processFrame(image: ImageProxy, faceRegion: RectF?, imageScale: Float) =
        currentPhase.processFrame(image, faceRegion, imageScale)

    private fun stopSession() {
        logError("LivenessSessionHandler: stopped")
        faceDetector.stop()
        livenessRepository.release()
    }

    private fun onLivenessMessage(message: Liveness3dFaceRepository.LivenessRepositoryResult) {
        logError("LivenessSessionHandler: received LivenessRepository message: $message")
        scope.launch {
            // The holder handles each message before the current phase does.
            resultHolder.handleResult(message)
            currentPhase.onResult(message)
        }
    }

    private suspend fun emitPhase(phase: LivenessSession) {
        // The field is set before emitting, so processFrame already routes frames to the new
        // phase.
        currentPhase = phase
        phaseFlow.emit(phase)
        logError("LivenessSessionHandler: phase: $phase")
    }

}

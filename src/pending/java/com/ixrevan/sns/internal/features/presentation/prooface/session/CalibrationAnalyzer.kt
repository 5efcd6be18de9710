/*
 * Runs an exposure calibration by pairing coroutine steps with the camera frame stream. Each step
 * sets a Requirement state with a target exposure, pauses, and then suspends until processFrame
 * turns one frame into a CalibrationSample and passes it through a shared flow. processFrame does
 * this only while the collecting flag is set. Samples taken at the camera's minimum and maximum
 * exposure are judged together by evaluateSpread. ExposureFlow narrows an untyped flow to
 * ExposureUpdate values.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationResult
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationSample
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CalibrationAnalyzer(
    private val scope: CoroutineScope,
    private val requirement: FaceCaptureProcessor.SessionParams,
    private val exposureFlow: Flow<Any?>,
    private val converter: FrameConverter,
    private val summarizer: ResultEvaluator,
) : LivenessSession {

    private val _state = MutableStateFlow<CalibrationState>(CalibrationState.Init)
    override val state: Flow<CalibrationState>
        get() = _state

    /**
     * This flag is true only around the wait in awaitSample. While it is false, processFrame drops
     * frames without decoding them.
     */
    private val collecting = AtomicBoolean(false)
    /**
     * This flow has no replay or buffer. A sample emitted before first() subscribes is dropped,
     * and the wait goes on to a later frame.
     */
    private val calibrationResults = MutableSharedFlow<CalibrationSample>()

    private suspend fun awaitSample(): CalibrationSample {
        collecting.set(true)
        // Suspends until exactly one sample arrives, then ends the subscription.
        val result = calibrationResults.first()
        collecting.set(false)
        ProofaceLogger.logError("Calibration phase: collected: $result")

        return result
    }

    private suspend fun calibrateExposure(exposure: Float): CalibrationSample {
        _state.emit(CalibrationState.Requirement(exposure))
        // Frames are refused during this 250 ms pause because collecting is still false.
        delay(250)
        return awaitSample()
    }

    private suspend fun calibrateFromCamera(exposure: CameraExposure): CalibrationResult {
        ProofaceLogger.logError("Calibration phase: started. exposure: $exposure")

        // Each call suspends until its own sample arrives, so the min sample is taken before the
        // max exposure is requested.
        val minSample = calibrateExposure(exposure.min)
        val maxSample = calibrateExposure(exposure.max)

        // Returns the requirement to the camera's current exposure once both extremes are sampled.
        _state.emit(CalibrationState.Requirement(exposure.current))

        delay(250)

        val samples = listOf(minSample, maxSample)
        // Only the two extreme samples decide suitability. For example, min -2 and max 2 yield
        // samples at -2 and 2.
        val isSpreadSuitable = summarizer.evaluateSpread(samples)

        return CalibrationResult(
            suitable = isSpreadSuitable,
            samples = samples.toMutableList()
        ).apply {
            ProofaceLogger.logError("Calibration phase: finished")
        }
    }

    private suspend fun runCalibration(): CalibrationResult {
        ProofaceLogger.logError("Calibration phase: started")

        return (if (!requirement.calibrationEnabled) {
            CalibrationResult.disabled()
        } else {
            val exposure = ExposureFlow(exposureFlow).first()
            if (exposure.exposure.min == exposure.exposure.max) {
                ProofaceLogger.logError("Calibration phase: exposure min=max, zeroCalibration")
                CalibrationResult.zeroCalibration()
            } else {
                calibrateFromCamera(exposure.exposure)
            }
        }).also { ProofaceLogger.logError("Calibration phase: finished: $it") }
    }

    /**
     * Always returns false. Its only effect is to send one converted frame into calibrationResults
     * while sampling is open.
     */
    override fun processFrame(proxy: ImageProxy, rect: RectF, rotation: Float): Boolean {
        if (!collecting.get()) return false

        val sample = converter.convertFrame(proxy, rotation)
        ProofaceLogger.logError("Calibration phase: processed. img.exposure: $rotation, calibration: $sample")

        // The emit is launched in scope because it can suspend until the collector takes the
        // sample, and this method is not suspending.
        scope.launch { calibrationResults.emit(sample) }

        return false
    }

    sealed interface CalibrationState: LivenessSessionTag {
        data object Init: CalibrationState
        data class Requirement(val exposure: Float): CalibrationState
    }

    /**
     * Wraps a flow and silently drops every value that is not an ExposureUpdate. Calling first()
     * on it therefore waits for the first actual exposure update.
     */
    private class ExposureFlow(
        private val flow: Flow<Any?>,
    ): Flow<SNSLiveness3dFaceViewModel.ViewState.ExposureUpdate> {
        private class ExposureFlowCollector(
            private val downstream: FlowCollector<SNSLiveness3dFaceViewModel.ViewState.ExposureUpdate>,
        ):FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val result = value as? SNSLiveness3dFaceViewModel.ViewState.ExposureUpdate
                if (result != null) {
                    downstream.emit(result)
                }
            }
        }

        override suspend fun collect(
            collector: FlowCollector<SNSLiveness3dFaceViewModel.ViewState.ExposureUpdate>,
        ) {
            flow.collect(ExposureFlowCollector(collector))
        }
    }
}

/*
 * Runs the image-gathering phase of a liveness check. Camera frames go to the frame processor.
 * Face-detector results update the detection state and feed frames into the segmentation object.
 * Repository results passed to onResult set the answer and crop state. runImageGathering orders
 * the phase: it subscribes to results, waits for a changed progress item or 20 seconds, starts the
 * detector, then suspends until progress reaches 1, a segment arrives and a crop is ready. The
 * MutableStateFlows hold shared state that state combines for observers, and the detector and
 * bitmap cache are shut down however the phase ends.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.BitmapProvider
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FaceBitmapBlurer
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FrameProcessor
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logError
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch

internal class ImageGatheringSession(
    private val scope: CoroutineScope,
    private val frameAnalyzer: FrameProcessor,
    internal val faceDetector: FaceDetector,
    private val segmentationRepository: CallbackRemover,
    private val faceCropper: FaceBitmapBlurer,
    private val errorHandler: SessionErrorListener,
    private val progressSource: Flow<SNSLiveness3dFaceViewModel.ViewState>,

    ) : LivenessSession {

    /**
     * The outcome of one detector frame as exposed through state; mapDetectionResult maps each
     * FaceDetector result to the variant of the same name.
     */
    sealed interface DetectionResult {
        data object FaceRecognized: DetectionResult
        data object NoFace: DetectionResult
        data object TooManyFaces : DetectionResult
        data object NotInCapturingBox : DetectionResult
    }

    /**
     * Stays null until a segmentation Progress passes FullProgressChecker, then holds the blurred
     * copy of that frame; runImageGathering publishes whatever it holds once progress reaches 1.
     */
    var faceBitmap: Bitmap? = null


    private val detectionStateFlow = MutableStateFlow<DetectionResult>(DetectionResult.NoFace)
    /**
     * Has no replay, so results passed to onResult before runImageGathering starts collecting are
     * dropped rather than buffered.
     */
    private val detectionEvents = MutableSharedFlow<LivenessRepositoryResult>()
    internal val bitmapCache = BitmapProvider(Bitmap.Config.ARGB_8888)

    /**
     * Starts at 0, so awaitProgress suspends until sendSegmentResult emits a Progress whose value
     * is exactly 1f.
     */
    private val progressFlow = MutableStateFlow(CallbackRemover.SegmentResult.Progress(0f))
    private val answerTypeFlow = MutableStateFlow<AnswerType>(AnswerType.Ignored)
    private val segmentResultFlow = MutableStateFlow<SessionStateItem?>(null)
    /**
     * Null until a CropReady result arrives; a StateFlow keeps Unit afterwards, so awaitCropState
     * returns even if the crop was reported before it began waiting.
     */
    private val cropStateFlow = MutableStateFlow<Unit?>(null)

    /**
     * Started eagerly, so the combination runs from construction, and the initial value holds
     * until all four sources have emitted.
     */
    override val state: StateFlow<DetectionState> = combine(
        detectionStateFlow,
        answerTypeFlow,
        segmentResultFlow,
        segmentationRepository.segmentResults(),
        transform = { result, answer, segment, progress ->
            DetectionState(
                result = when (result) {
                    is DetectionResult.FaceRecognized -> when {
                        // Segmentation overrides a detector FaceRecognized: for example, detector
                        // FaceRecognized plus segmentation FaceNotRecognized yields NoFace; every
                        // other detector result passes through unchanged.
                        progress is CallbackRemover.SegmentResult.FaceNotRecognized -> DetectionResult.NoFace
                        progress is CallbackRemover.SegmentResult.Progress -> DetectionResult.FaceRecognized
                        answer == AnswerType.Green -> DetectionResult.FaceRecognized
                        else -> result
                    }
                    else -> result
                },
                answer = answer,
                updateProgress = when (segment) {
                    is SessionStateItem -> !segment.hasError
                    else -> false
                },
            )
        }
    ).stateIn(
        scope,
        SharingStarted.Eagerly,
        DetectionState(
            DetectionResult.NoFace,
            AnswerType.Ignored,
        )
    )

    /**
     * Hands the frame to the frame processor with a callback bound to this session and the capture
     * box, and returns true in every case.
     */
    override fun processFrame(proxy: ImageProxy, captureBox: RectF, scale: Float): Boolean {
        frameAnalyzer.processFrame(proxy, FrameCallback(proxy, this, captureBox))
        return true
    }

    override suspend fun onResult(result: LivenessRepositoryResult) {
        detectionEvents.emit(result)
    }


    private fun handleLivenessResult(result: LivenessRepositoryResult) {
        // Every repository result resets the segmentation object before its type is examined,
        // including the types that are otherwise ignored.
        segmentationRepository.clear()

        when (result) {
            is LivenessRepositoryResult.AnswerReceived -> result.answer?.value?.let { AnswerType.fromValue(it) }?.let {
                scope.launch { answerTypeFlow.emit(it) }
            }

            LivenessRepositoryResult.Idle,
            LivenessRepositoryResult.Ignored,
            is LivenessRepositoryResult.Frame,
            is LivenessRepositoryResult.Progress,
            is LivenessRepositoryResult.Error,
            is LivenessRepositoryResult.Status -> {}
            is LivenessRepositoryResult.CropReady -> {
                scope.launch { cropStateFlow.emit(Unit) }
            }
        }
    }

    private fun mapDetectionResult(result: FaceDetector.Result): DetectionResult {
        return when (result) {
            is FaceDetector.Result.FaceFound -> DetectionResult.FaceRecognized
            is FaceDetector.Result.NoFace -> DetectionResult.NoFace
            is FaceDetector.Result.TooManyFaces -> DetectionResult.TooManyFaces
            is FaceDetector.Result.NotInCapturingBox -> DetectionResult.NotInCapturingBox
        }
    }

    internal fun handleDetectionResult(result: FaceDetector.Result) {
        // Any exception from mapping or segmentation goes to errorHandler instead of reaching the
        // caller.
        runCatching {
            val internalResult = mapDetectionResult(result)
            // Published before segmentation, so state reflects this frame even when the later
            // steps fail.
            detectionStateFlow.value = internalResult

            when (result) {
                is FaceDetector.Result.FaceFound -> {
                    sendSegmentResult(result)
                }
                else -> {
                    // Frames without a found face are offered to the segmentation object; if it
                    // refuses one, the bitmap is recycled here.
                    if (!segmentationRepository.accept(result.bitmap)) {
                        result.bitmap.recycle()
                    }
                }
            }
        }.onFailure { error ->
            errorHandler.onError(error)
        }
    }

    private fun sendSegmentResult(result: FaceDetector.Result.FaceFound) {
        val action = segmentationRepository.process(result)
        logError("ImageGathering phase: sendSegmentResult: $action")
        when (action) {
            is CallbackRemover.SegmentResult.Progress -> {
                // Only a fully progressed step stores a blurred copy of the frame, and each such
                // copy replaces the earlier one.
                if (FullProgressChecker.isFullyProgressed(action)) {
                    faceBitmap = faceCropper.prepareBlurred(result.bitmap)
                }
                scope.launch {
                    progressFlow.emit(action)
                }
            }

            // Completed, FaceNotRecognized and ProcessingDelayed do nothing here;
            // FaceNotRecognized still reaches state through segmentResults.
            CallbackRemover.SegmentResult.Completed -> {

            }

            CallbackRemover.SegmentResult.FaceNotRecognized -> {

            }

            CallbackRemover.SegmentResult.ProcessingDelayed -> {

            }
        }
    }

    suspend fun runImageGathering() {
        logError("ImageGathering phase: started")
        // Subscribes first, so repository results that arrive during the rest of the phase are
        // handled.
        detectionEvents.collectIn(scope) { handleLivenessResult(it) }
        // This wait lies outside the try block, so the cleanup in finally covers only the steps
        // after it.
        collectFaceWithTimeout()
        try {
            faceDetector.start()
            awaitProgress()
            // Marks the segment stage as error-free, which switches updateProgress in state to
            // true.
            segmentResultFlow.emit(SessionStateItem(faceBitmap, false))
            segmentationRepository.awaitSegment()
            awaitCropState()
        } finally {
            faceDetector.stop()
            bitmapCache.destroy()
        }
        logError("ImageGathering phase: finished")
    }

    @OptIn(FlowPreview::class)
    private suspend fun collectFaceWithTimeout() {
        // Waits for the first item whose changed flag is set or for 20 seconds, whichever comes
        // first; the item itself is discarded.
        TypeFilteredFlow(progressSource)
            .filter { it.changed }
            .timeout(captureTimeout)
            // A timeout ends the wait instead of failing the session.
            .catch { }
            .firstOrNull()
    }

    private suspend fun awaitProgress() {
        progressFlow.first {
            // An exact comparison, so a progress of 0.999f keeps waiting.
            it.progress == 1f
        }
    }

    private suspend fun awaitCropState() {
        cropStateFlow.filterNotNull().firstOrNull()
    }

    companion object {

        /**
         * The upper bound on the wait in collectFaceWithTimeout.
         */
        private val captureTimeout = 20.toDuration(DurationUnit.SECONDS)
    }
}

/*
 * Turns detected face crops into a bounded series of liveness segments, uploads them one after
 * another, and tracks how far the capture has progressed. Real face crops are admitted by
 * onFaceSegment, at most one every 200 ms, until maxSegments are queued. Occasional "NOT_ALIGNED"
 * debug frames are admitted by onDebugBitmap, but only before the first real segment. Queued
 * segments pass through a shared flow to api.createSession, and the calibration result is attached
 * to at most one upload. Once every real segment is queued, alignedState turns true after 4 s, and
 * awaitEnoughSegments resumes once maxSegments real uploads have returned.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.internal.core.common.TimeProvider
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationResult
import com.ixrevan.sns.internal.features.data.model.prooface.SegmentUploadResult
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Uploads run on dispatcher, which by default is a single-parallelism view of Default, so
 * createSession calls do not overlap.
 */
internal class SegmentSender(
    private val scope: CoroutineScope,
    private val timeProvider: TimeProvider,
    private val repository: Liveness3dFaceRepository,
    private val api: ProoFaceSessionUploader,
    private val calibration: CalibrationResult,
    private val maxSegments: Int,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1),
) {

    sealed interface SegmentResult {
        data object FaceNotRecognized : SegmentResult
        data object ProcessingDelayed : SegmentResult
        data class Progress(val progress: Float) : SegmentResult
        data object Completed : SegmentResult
    }

    /**
     * This flow has no replay, so an emitted segment is uploaded only if a collector is active;
     * the eager stateIn behind alignmentCount provides that collector.
     */
    private val segments = MutableSharedFlow<LivenessSegment>()
    private val alignmentStates = MutableSharedFlow<Boolean>()

    // becomes true 4 seconds after alignment is marked
    val alignedState = alignmentStates
        .flatMapLatest { aligned ->
            if (aligned) flow {
                emit(false)
                delay(4000L)
                emit(true)
            }
            else flowOf(false)
        }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * The calibration is requested for every segment, but takeCalibrationResult hands it out only
     * once, so only the first upload after a valid calibration carries it.
     */
    private val segmentResults: Flow<Pair<SegmentUploadResult, Boolean>> = segments.map({ (bitmap, size, status, isDebug) ->
        val calibration = takeCalibrationResult()
        val result = api.createSession(bitmap, size, status, calibration)
        result to isDebug
    }).flowOn(dispatcher)

    private val segmentAlignment: Flow<Boolean> = segmentResults.map { (_, isDebug) ->
        isDebug
    }

    // counts the uploaded segments that are not debug ones
    val alignmentCount = segmentAlignment
        .filter { !it }
        .scan(0) { acc, _ -> acc + 1 }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    private var segmentCount: Int = 0
    private var resultSent = false
    private var nextSegmentAt: Long = 0
    private var nextDebugAt: Long = 0

    init {
        // Debug frames are refused for the first 100 ms after construction.
        nextDebugAt = timeProvider.now() + 100
    }

    fun onFaceSegment(segmenter: FaceDetector.Result.Face): SegmentResult {
        val now = timeProvider.now()
        // The completion check comes before the throttle, so extra calls return Completed even
        // inside the 200 ms window.
        if (segmentCount >= maxSegments) return SegmentResult.Completed
        if (now < nextSegmentAt) return SegmentResult.ProcessingDelayed
        ProofaceLogger.logError("SegmentSender: face segment enqueued")
        enqueueSegment(segmenter.bitmap, segmenter.size, "OK", false)
        segmentCount++
        nextSegmentAt = now + 200L
        // With maxSegments = 5, the fifth accepted call marks alignment and returns Progress(1.0).
        if (segmentCount == maxSegments && segmentCount > 0) markAligned()
        return SegmentResult.Progress(segmentCount.toFloat() / maxSegments.toFloat())
    }

    fun takeCalibrationResult(): CalibrationResult? {
        // Once resultSent is set, the calibration is never returned again; an invalid calibration
        // leaves the flag unset.
        return if (resultSent) null else {
            if (calibration.isValid()) {
                resultSent = true
                calibration
            } else null
        }
    }

    fun markAligned() {
        scope.launch {
            alignmentStates.emit(true)
        }
    }

    fun resetAlignment() {
        scope.launch {
            alignmentStates.emit(false)
        }
    }

    fun onDebugBitmap(bitmap: Bitmap): Boolean {
        // Debug frames stop once any real segment has been counted.
        if (segmentCount > 0) return false
        val now = timeProvider.now()
        if (now < nextDebugAt) return false
        enqueueSegment(bitmap, Size(bitmap.width, bitmap.height), "NOT_ALIGNED", true)
        ProofaceLogger.logError("SegmentSender: debug segment enqueued")
        nextDebugAt = now + 8000L
        return true
    }

    fun enqueueSegment(bitmap: Bitmap, trackSize: Size, status: String, isDebug: Boolean) {
        ProofaceLogger.logError("SegmentSender: enqueueSegment")
        scope.launch {
            segments.emit(SegmentSender.LivenessSegment(bitmap, trackSize, status, isDebug))
        }
    }

    /**
     * This waits for completed real uploads, not for enqueued ones.
     */
    suspend fun awaitEnoughSegments() {
        alignmentCount.first { it >= maxSegments }
    }

    private data class LivenessSegment(
        val bitmap: Bitmap,
        val trackSize: Size,
        val faceStatus: String,
        val isDebug: Boolean,
    )
}

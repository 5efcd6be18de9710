/*
 * Holds the helpers a face-liveness image-gathering session relies on. Camera frames go through
 * ProxyBlurAction: each ImageProxy is decoded into a bitmap supplied by the session's bitmap
 * cache, then passed with a crop rectangle to the face detector. The detection result is emitted
 * before the caller's completion callback runs. Preview start-up errors pass through
 * CameraPreviewTimeoutHandler, and repository results are forwarded to the session's internal
 * handler. StatusAnswerCombiner builds the next state to report.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.ImageProxyDecoder
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.TimeoutCancellationException

internal class ImageGatheringSession {

    /**
     * Each collect starts a new upstream collection and hands every emitted value to a
     * TypeFilteringCollector wrapped around the downstream collector.
     */
    class TypeFilteredFlow<T>(private val upstream: Flow<T>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            upstream.collect(TypeFilteringCollector(collector))
        }
    }

    class CameraPreviewTimeoutHandler {
        /**
         * Always throws: a timeout is logged and rethrown as ProoFaceSessionException with the
         * timeout as its cause, and any other error is rethrown unchanged.
         */
        suspend fun create(collector: FlowCollector<*>, lastError: Throwable) {
            if (lastError is TimeoutCancellationException) {
                ProofaceLogger.logDebug("ImageGathering phase: Camera preview init timeout.", lastError)
                throw ProoFaceSessionException("Camera preview init timeout.", cause = lastError)
            } else {
                throw lastError
            }
        }
    }

    inner class ProxyBlurAction(
        private val imageProxy: ImageProxy,
        private val cropRect: RectF
    ) {
        /**
         * onDone runs only inside the detector callback, after the result is emitted; a failed
         * decode throws before detection, so onDone is then never called.
         */
        fun processImage(onDone: () -> Unit) {
            val result = ImageProxyDecoder.decode(imageProxy) { width, height ->
                bitmapCache.renderBitmap(width, height)
            }
            val ex = result.exceptionOrNull()
            if (ex != null) {
                throw IllegalStateException("Failed to convert imageProxy to bitmap", ex)
            }
            val bitmap = result.getOrThrow()
            faceDetector.detect(bitmap, cropRect) { result ->
                emitDetectionResult(result)
                onDone()
            }
        }
    }

    inner class LivenessMessageHandlerRef {
        suspend fun handleRepositoryResult(result: LivenessRepositoryResult) {
            handleLivenessRepositoryMessageInternal(result)
        }
    }

    class StatusAnswerCombiner {
        // A completed state only gets its slow-connection flag refreshed; otherwise progress is reported.
        fun create(
            status: DetectionResult,
            answer: AnswerType,
            previousState: SessionStateItem?,
            slowConnection: Boolean,
        ): LivenessSessionTag {
            // Copying keeps the previous state's blurred image, and the new status and answer are
            // discarded in this branch.
            return if (previousState != null) {
                previousState.copy(slowConnection = slowConnection)
            } else {
                InProgressState(status, answer)
            }
        }
    }
}

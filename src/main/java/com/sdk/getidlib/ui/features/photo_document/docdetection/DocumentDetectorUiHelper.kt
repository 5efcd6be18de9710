/*
 * Drives live document-detection feedback over a camera preview, with an optional auto-capture
 * countdown. setUp stores the views, activity, capture callback and auto-capture flag. onResume
 * then attaches a frame processor that runs each frame through the detector. Each frame ends
 * either in a hint text with border colours or, once the document is well framed, in a capture.
 * resumeDocumentDetection starts the countdown and pauseDocumentDetection stops it. The
 * detectDocuments flag, read on the frame thread and written from the main thread and coroutine
 * callbacks, gates all per-frame work, and view updates are posted to the UI thread through the
 * activity.
 */
package com.sdk.getidlib.ui.features.photo_document.docdetection

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import android.util.Log
import com.otaliastudios.cameraview.CameraView
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.helpers.BordersColorState
import com.sdk.getidlib.helpers.DocumentDetector
import com.sdk.getidlib.helpers.getDocumentBitmapCameraExperimentalMode
import com.sdk.getidlib.helpers.setBorderColors
import com.sdk.getidlib.helpers.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

private const val AUTO_CAPTURE_DELAY = 10

/**
 * Until setUp runs, the methods that dereference activity, the camera, the overlay or the message
 * view with !! throw NullPointerException.
 */
internal class DocumentDetectorUiHelper(
) {
    /**
     * Used from the frame processor for detection, tracking, distance, border and glare checks,
     * always with !!. It must therefore hold a detector before frames arrive while detectDocuments
     * is true.
     */
    private var documentDetector: DocumentDetector? = null

    private var activity: FragmentActivity? = null

    private var docDetectionMessageView: AppCompatTextView? = null

    /**
     * This is the configured setting. resumeDocumentDetection copies it into isAutoCaptureActive,
     * so each resume re-arms auto-capture even after a timeout cleared the active flag.
     */
    private var isAutoCaptureEnabled: Boolean = false

    /**
     * startAutoCapture hides this button while the countdown runs.
     */
    internal var btnTakePhoto: AppCompatButton? = null
    private var camera: CameraView? = null
    private var viewOverlayFrame: AppCompatImageView? = null

    /**
     * The frame processor skips all work while this is false. The pause, stop and timer-up paths
     * clear it, and resume or the delayed fallback sets it again.
     */
    internal var detectDocuments = true

    // Auto Capture
    private var onCaptureClickedAction: () -> Unit = { }
    /**
     * onDocumentProperlyFramed captures only while this job is still active. Once it has elapsed
     * or been cancelled, a well-framed frame just hides the hint.
     */
    private var autoCaptureTimer: Job? = null
    /**
     * Holds whichever of the two chained delays in onAutoCaptureTimerUp is pending, so
     * stopAutoCapture can cancel it.
     */
    private var autoCaptureFallbackJob: Job? = null
    private var isAutoCaptureActive: Boolean = false
    /**
     * Starts false, so the first processed frame shows the no-document hint and NoDocument
     * borders. After detect returns it is true, so later frames skip that reset unless detect
     * failed to return on the frame before.
     */
    private var documentDetected = false

    private fun attachDocumentDetector() {
        // The detector is built once and reused; the processor a helper built on an earlier resume
        // added is cleared first, so the camera keeps one.
        // The processor runs on the camera's frame thread, so all view changes go through showHint
        // or setBorderColors rather than touching views here.
        camera!!.clearFrameProcessors()
        // Checks run in a fixed order: document count, distance hint, border crossing, tracked
        // status, then glare. The first failing check sets its hint and returns, and only a frame
        // passing all of them reaches onDocumentProperlyFramed.
        camera!!.addFrameProcessor { rawFrame ->
            if (detectDocuments) {
                val bitmapImage = getDocumentBitmapCameraExperimentalMode(rawFrame, camera!!)
                if (!this.documentDetected) {
                    showHint(
                        Localization.translation(
                            TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT
                        ),
                        docDetectionMessageView
                    )
                    setBorderColors(
                        BordersColorState.NoDocument,
                        viewOverlayFrame,
                        activity
                    )
                }
                this.documentDetected = false

                val foundDocuments = documentDetector!!.detect(bitmapImage)
                this.documentDetected = true

                // The test is size > 2, so a frame with exactly two detections continues, and the
                // closest one is picked below.
                if (foundDocuments.size > 2) {
                    showHint(
                        Localization.translation(
                            TranslationKey.DOCUMENT_INTERACTIVE_MANYDOCUMENTS
                        ),
                        docDetectionMessageView
                    )
                    return@addFrameProcessor
                }

                if (foundDocuments.isEmpty()) {
                    showHint(
                        Localization.translation(
                            TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT
                        ),
                        docDetectionMessageView
                    )
                    return@addFrameProcessor
                }

                // This one index selects both the raw prediction and its tracked entry.
                // processFrame gets every detection, so indexing trackedDocuments the same way
                // assumes one entry per detection in the same order.
                val mainDocumentIndex = documentDetector!!.getClosestDocumentIndex(foundDocuments)
                val mainDocumentPrediction = foundDocuments[mainDocumentIndex]
                // The wall-clock timestamp lets the tracker compare this frame with earlier ones,
                // for example for TOO_FAST_MOVEMENT. The size is the camera view's width and
                // height in pixels.
                val processResult = documentDetector!!.processFrame(
                    System.currentTimeMillis(),
                    foundDocuments.toList(),
                    DocumentDetector.Size(camera!!.width.toDouble(), camera!!.height.toDouble())
                )
                val processedDocumentData = processResult.trackedDocuments[mainDocumentIndex]

                val distanceFromCameraHint = documentDetector!!.getDistanceFromCameraHint(
                    mainDocumentPrediction.points.toList()
                )
                // An empty hint string means getDistanceFromCameraHint found nothing to report,
                // and only then do the finer checks run. Otherwise the else branch shows that hint
                // and colours the borders by its direction.
                if (distanceFromCameraHint.distanceHint.isEmpty()) {

                    val overlappedBorders = documentDetector!!.getBorderCrossing(mainDocumentPrediction)
                    // Borders are coloured before the check, so every crossed edge stays marked
                    // even though the frame then stops with the no-document hint.
                    setBorderColors(
                        BordersColorState.Custom(overlappedBorders),
                        viewOverlayFrame,
                        activity
                    )

                    if (overlappedBorders.top || overlappedBorders.bottom || overlappedBorders.left || overlappedBorders.right) {
                        showHint(
                            Localization.translation(
                                TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT
                            ),
                            docDetectionMessageView
                        )
                        return@addFrameProcessor
                    }

                    // TOO_MUCH_ROTATION, TOO_SKEWED and TOO_FAST_MOVEMENT change only the hint and
                    // keep the crossing colours. TOO_CLOSE and TOO_FAR also recolour the borders.
                    if (processedDocumentData.status == DocumentDetector.TrackedDocumentStatus.TOO_MUCH_ROTATION){
                        showHint(
                            Localization.translation(
                                TranslationKey.DOCUMENT_INTERACTIVE_PLEASEROTATE
                            ),
                            docDetectionMessageView
                        )
                        return@addFrameProcessor
                    }

                    if (processedDocumentData.status == DocumentDetector.TrackedDocumentStatus.TOO_CLOSE){
                        showHint(
                            Localization.translation(
                                TranslationKey.DOCUMENT_INTERACTIVE_TOOCLOSE
                            ),
                            docDetectionMessageView
                        )
                        setBorderColors(
                            BordersColorState.ToClose,
                            viewOverlayFrame,
                            activity
                        )
                        return@addFrameProcessor
                    }

                    if (processedDocumentData.status == DocumentDetector.TrackedDocumentStatus.TOO_FAR){
                        showHint(
                            Localization.translation(
                                TranslationKey.DOCUMENT_INTERACTIVE_TOOFAR
                            ),
                            docDetectionMessageView
                        )
                        setBorderColors(
                            BordersColorState.ToFar,
                            viewOverlayFrame,
                            activity
                        )
                        return@addFrameProcessor
                    }

                    if (processedDocumentData.status == DocumentDetector.TrackedDocumentStatus.TOO_SKEWED){
                        showHint(
                            Localization.translation(
                                TranslationKey.DOCUMENT_INTERACTIVE_SKEWEDANGLE
                            ),
                            docDetectionMessageView
                        )
                        return@addFrameProcessor
                    }

                    if (processedDocumentData.status == DocumentDetector.TrackedDocumentStatus.TOO_FAST_MOVEMENT){
                        showHint(
                            Localization.translation(
                                TranslationKey.DOCUMENT_INTERACTIVE_MOVEMENTTOOFAST
                            ),
                            docDetectionMessageView
                        )
                        return@addFrameProcessor
                    }

                    // Glare is tested last, on the same bitmap, within the main document's corner
                    // points.
                    val isDocumentGlared = documentDetector!!.isGlarePresent(mainDocumentPrediction.points.toList(),bitmapImage)
                    if (isDocumentGlared) {
                        showHint(
                            Localization.translation(
                                TranslationKey.M_DOCUMENT_ERRORS_GLARE
                            ),
                            docDetectionMessageView
                        )
                        return@addFrameProcessor
                    }

                    onDocumentProperlyFramed()
                } else {
                    showHint(
                        distanceFromCameraHint.distanceHint,
                        docDetectionMessageView
                    )
                    when (distanceFromCameraHint) {
                        is DocumentDetector.DistanceState.ToClose -> setBorderColors(
                            BordersColorState.ToClose,
                            viewOverlayFrame,
                            activity
                        )
                        is DocumentDetector.DistanceState.ToFar -> setBorderColors(
                            BordersColorState.ToFar,
                            viewOverlayFrame,
                            activity
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts to the UI thread, so the frame thread and other callers off the main thread can use
     * it.
     */
    internal fun hideHint() {
        activity!!.runOnUiThread {
            gone(docDetectionMessageView)
        }
    }

    // Emits once after the given period and then runs the action
    private fun delayExecution(period: Duration, action: () -> Unit): Job {
        // The delay runs in a new IO-dispatcher scope that nothing else holds, so the returned Job
        // is the only way to cancel it. Cancelling before the period ends means the action never
        // runs.
        return flow {
            delay(period)
            emit(Unit)
        }
            .onEach {
                withContext(Dispatchers.Main) {
                    action()
                }
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * After the 10-second countdown, detection stops and auto-capture turns off. One second later
     * the switch-to-manual hint appears, and three seconds after that detection resumes, about 4 s
     * after the timer ended, now without auto-capture. Each stage replaces autoCaptureFallbackJob,
     * so stopAutoCapture cancels whichever is pending.
     */
    private fun onAutoCaptureTimerUp() {
        detectDocuments = false
        isAutoCaptureActive = false
        autoCaptureFallbackJob = delayExecution(1.seconds) {
            showHint(
                Localization.translation(
                    TranslationKey.DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE
                ),
                docDetectionMessageView
            )
            autoCaptureFallbackJob = delayExecution(3.seconds) {
                detectDocuments = true
            }
        }
    }

    /**
     * Pausing first sets detectDocuments false, so later frames neither update the hint nor
     * trigger another capture while the callback runs.
     */
    private fun onCaptureClicked() {
        pauseDocumentDetection()
        onCaptureClickedAction()
    }

    /**
     * The timer is cancelled before capturing, so it cannot also fire onAutoCaptureTimerUp.
     * Without an active countdown, a well-framed document only clears the hint.
     */
    private fun onDocumentProperlyFramed() {
        activity!!.runOnUiThread {
            if (autoCaptureTimer?.isActive == true) {
                stopAutoCaptureTimer()
                onCaptureClicked()
            } else {
                hideHint()
            }
        }
    }

    /**
     * Called from the frame thread, so each call queues a UI update in order, and the last queued
     * text is the one left showing.
     */
    private fun showHint(s: String, docDetectionMessageView: AppCompatTextView?) {
        activity!!.runOnUiThread {
            Log.d("ViewFinder result", s)
            visible(docDetectionMessageView)
            docDetectionMessageView!!.text = s
        }
    }

    /**
     * Does nothing while auto-capture is inactive. Otherwise it hides the capture button and
     * starts the 10-second countdown that ends in onAutoCaptureTimerUp.
     */
    private fun startAutoCapture() {
        if (isAutoCaptureActive) {
            btnTakePhoto?.hide()

            autoCaptureTimer = delayExecution(10.seconds) {
                onAutoCaptureTimerUp()
            }
        }
    }

    /**
     * Cancels both the countdown and any pending fallback delay, so neither the manual-capture
     * hint nor re-enabling detection fires after a pause.
     */
    private fun stopAutoCapture() {
        detectDocuments = false
        stopAutoCaptureTimer()
        autoCaptureFallbackJob?.cancel(null)
        autoCaptureFallbackJob = null
    }

    private fun stopAutoCaptureTimer() {
        autoCaptureTimer?.cancel(null)
        autoCaptureTimer = null
    }

    internal fun onPause() {
        pauseDocumentDetection()
    }

    /**
     * Posting to the overlay's queue runs attachDocumentDetector on the UI thread after the
     * current pass, rather than inside onResume itself.
     */
    internal fun onResume() {
        viewOverlayFrame!!.post {
            attachDocumentDetector()
        }
    }

    /**
     * Writes the message view directly, so it must run on the UI thread. It clears and hides the
     * hint, cancels auto-capture jobs and leaves detection off.
     */
    internal fun pauseDocumentDetection() {
        docDetectionMessageView!!.text = ""
        gone(docDetectionMessageView)
        stopAutoCapture()
        detectDocuments = false
    }

    /**
     * Re-arms auto-capture from the setting, because a timeout cleared isAutoCaptureActive. With
     * it enabled, the button hides and the first well-framed frame within 10 s captures. Otherwise
     * detection pauses for about 4 s and the manual hint appears.
     */
    internal fun resumeDocumentDetection() {
        isAutoCaptureActive = isAutoCaptureEnabled
        docDetectionMessageView!!.text = ""
        startAutoCapture()
        detectDocuments = true
    }

    /**
     * Must run before the other methods. isAutoCaptureActive starts equal to the enabled flag, so
     * startAutoCapture works even before the first resume.
     */
    internal fun setUp(
        docDetectionMessageView: AppCompatTextView?,
        activity: FragmentActivity?,
        btnTakePhoto: AppCompatButton?,
        camera: CameraView?,
        viewOverlayFrame: AppCompatImageView?,
        onCaptureClickedAction: () -> Unit,
        isAutoCaptureEnabled: Boolean
    ) {
        this.docDetectionMessageView = docDetectionMessageView
        this.activity = activity
        this.btnTakePhoto = btnTakePhoto
        this.camera = camera
        this.viewOverlayFrame = viewOverlayFrame
        this.onCaptureClickedAction = onCaptureClickedAction
        this.isAutoCaptureEnabled = isAutoCaptureEnabled
        this.isAutoCaptureActive = isAutoCaptureEnabled
    }

}

/*
 * Runs the face-detection side of the selfie camera screen. It gives each camera frame to a
 * FaceDetector, colours the oval overlay by whether the face is acceptable, and shows or hides the
 * user hint. It also runs a timed auto-capture that falls back to the manual button. The
 * `detectSelfies` and `isAutoCaptureOn` flags are read on the frame-processor thread and written
 * from the main thread and from delayed coroutines. `init` must be called before `onResume`, and
 * `onResume`/`onPause` then attach and pause detection.
 */
package com.sdk.getidlib.ui.features.selfie

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.helpers.facedetection.FaceDetector
import com.sdk.getidlib.utils.ColorUtils
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Given in seconds and turned into a Duration by `startAutoCapture`; if auto-capture has not fired
 * after 10 s, the screen switches to manual capture.
 */
private const val AUTO_CAPTURE_DELAY = 10

class FaceDetectorUiHelper {
    private lateinit var activity: FragmentActivity
    private var faceDetector: FaceDetector? = null
    private lateinit var viewOverlay: AppCompatImageView
    private lateinit var debugOverlay: AppCompatImageView
    private lateinit var camera: CameraView
    /**
     * Gates the frame processor: while false, frames are ignored and no overlay colour or hint is
     * updated.
     */
    private var detectSelfies: Boolean = false
    private lateinit var selfieDetectionMessageView: AppCompatTextView
    private var isAutoCaptureOn = false
    /**
     * While this job is active, the detector's auto-capture callback is honoured;
     * `autoCaptureFired` checks it.
     */
    private var autoCaptureTimer: Job? = null
    /**
     * Holds whichever stage of the manual-capture fallback is pending, so cancelling it stops that
     * stage.
     */
    private var autoCaptureFallbackJob: Job? = null
    private var onCaptureClickedAction: () -> Unit = {}
    private lateinit var btnCapture: AppCompatButton

    /**
     * Every lateinit field is set here, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    internal fun init(
        fragmentActivity: FragmentActivity,
        viewOverlay: AppCompatImageView,
        isAutoCaptureOn: Boolean,
        btnCapture: AppCompatButton,
        cameraView: CameraView,
        selfieDetectionMessageView: AppCompatTextView,
        debugOverlay: AppCompatImageView,
        onCaptureAction: () -> Unit
    ) {
        this.activity = fragmentActivity
        this.btnCapture = btnCapture
        this.isAutoCaptureOn = isAutoCaptureOn
        this.viewOverlay = viewOverlay
        this.camera = cameraView
        this.selfieDetectionMessageView = selfieDetectionMessageView
        this.debugOverlay = debugOverlay
        onCaptureClickedAction = onCaptureAction
    }

    internal fun onPause() {
        pauseSelfieDetection()
    }

    internal fun onResume() {
        // Posting runs the attachment on the main thread after the overlay's already-queued work.
        viewOverlay.post {
            resumeUi()
        }
    }

    /**
     * Pause selfie detection when user clicked on "Capture" button, then run the capture action
     */
    internal fun onCaptureClicked() {
        pauseSelfieDetection()
        // Disabled so repeated taps cannot start a second capture during the 0.5 s delay.
        btnCapture.isEnabled = false
        delayExecution(0.5.seconds) {
            activity.runOnUiThread {
                onCaptureClickedAction()
            }
        }
    }

    /**
     * Stop selfie detection, clear and hide the hint and stop auto-capture
     */
    internal fun pauseSelfieDetection() {
        detectSelfies = false
        selfieDetectionMessageView.text = ""
        selfieDetectionMessageView.gone()
        stopAutoCapture()
    }

    /**
     * Resume selfie detection, clear the hint and restart auto-capture if enabled
     */
    internal fun resumeSelfieDetection(isAutoCaptureOn: Boolean) {
        // Set before `startAutoCapture`, which starts the timer only when both flags are true.
        detectSelfies = true
        this.isAutoCaptureOn = isAutoCaptureOn
        selfieDetectionMessageView.text = ""
        startAutoCapture()
    }

    private fun resumeUi() {
        // The button is visible only in manual mode.
        btnCapture.setVisibility(!isAutoCaptureOn)
        camera.attachFaceDetector()
    }

    private fun CameraView.attachFaceDetector() {
        // The detector is created only once. This first `startAutoCapture` starts the timer only
        // if detection was already resumed.
        if (faceDetector == null) {
            faceDetector = FaceDetector(activity)
            startAutoCapture()
        }

        // A frame processor is added on every resume; the one an earlier resume added is cleared
        // first, so the camera keeps one.
        clearFrameProcessors()
        addFrameProcessor { frame: Frame ->
            if (detectSelfies) {
                // `faceDetector` is assigned above before any processor is added, and nothing
                // shown resets it to null.
                val detectionResult = faceDetector!!.processSelfieFrame(
                    imageData = frame,
                    camera = this,
                    overlay = viewOverlay,
                    isAutoCaptureOn = isAutoCaptureOn,
                    onAutoCaptureAction = { onAutoCaptureAction() },
                    activity = activity,
                    debugOverlay = debugOverlay
                )
                setOverlayFrameColor(detectionResult.isFaceOk)
                // `detectSelfies` is checked again because a pause may happen while the frame is
                // processed. In that case the `let` yields Unit, so the hint is neither shown nor
                // hidden. A null hint hides the message.
                detectionResult.selfieUserHint?.let { if (detectSelfies) showHint(it.hint) } ?: hideHint()
            }
        }
    }

    private fun hideSelfieMessage() {
        selfieDetectionMessageView.gone()
    }

    private fun hideHint() {
        activity.runOnUiThread {
            hideSelfieMessage()
        }
    }

    private fun onAutoCaptureAction() {
        activity.runOnUiThread {
            autoCaptureFired()
        }
    }

    private fun autoCaptureFired() {
        // The detector's auto-capture counts only within the 10 s window. Once the timer has
        // completed or been stopped, `isActive` is false or the job is null, and the callback is
        // ignored.
        if (autoCaptureTimer?.isActive == true) {
            stopAutoCaptureTimer()
            onCaptureClicked()
        }
    }

    /**
     * Example: at 10 s, detection stops and manual mode is set. At 11 s, the button and switch
     * hint appear. At 14 s, the hint hides and detection resumes, with the detector now receiving
     * `isAutoCaptureOn = false`.
     */
    private fun onAutoCaptureTimerUp() {
        detectSelfies = false
        isAutoCaptureOn = false
        autoCaptureFallbackJob = delayExecution(1.seconds) {
            btnCapture.show()
            showHint(Localization.translation(key = TranslationKey.DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE))
            // Reassigned to the inner job so `stopAutoCapture` can also cancel the second stage.
            autoCaptureFallbackJob = delayExecution(3.seconds) {
                hideHint()
                detectSelfies = true
            }
        }
    }

    // Waits for the given period on the IO dispatcher, then runs the action on the main thread
    private fun delayExecution(period: Duration, action: () -> Unit): Job {
        // Each call launches in a new scope that is not tied to any lifecycle, so the returned Job
        // is the only way to cancel it.
        return flow {
            delay(period)
            emit(Unit)
        }.onEach {
            withContext(Dispatchers.Main) {
                action()
            }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    private fun setOverlayFrameColor(faceOk: Boolean) {
        activity.runOnUiThread {
            updateOverlayColor(faceOk)
        }
    }

    private fun updateOverlayColor(faceOk: Boolean) {
        val drawable = activity.getDrawable(R.drawable.border_oval) as GradientDrawable
        val color = if (faceOk) ColorUtils.parse(ThemeInstance.theme.successColor) else ColorUtils.parse(ThemeInstance.theme.warningColor)
        // 3 dp in pixels, for example 6 px at a display density of 2.0.
        val borderWidth: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f,
            activity.resources.displayMetrics
        ).toInt()
        // The stroke colour is the theme's success colour for an acceptable face, otherwise its
        // warning colour.
        drawable.setStroke(borderWidth, color)
        viewOverlay.setImageDrawable(drawable)
    }

    private fun showHint(hint: String) {
        activity.runOnUiThread {
            showSelfieHint(hint)
        }
    }

    private fun showSelfieHint(hint: String) {
        Log.d("Selfie detection result", hint)
        selfieDetectionMessageView.visible()
        selfieDetectionMessageView.text = hint
    }

    private fun startAutoCapture() {
        // Hiding the button here is undone only by `resumeUi` or by the fallback in
        // `onAutoCaptureTimerUp`.
        if (isAutoCaptureOn && detectSelfies) {
            btnCapture.hide()
            autoCaptureTimer = delayExecution(AUTO_CAPTURE_DELAY.seconds) {
                onAutoCaptureTimerUp()
            }
        }
    }

    private fun stopAutoCapture() {
        // Stopping auto-capture also stops detection and the fallback to manual capture.
        detectSelfies = false
        stopAutoCaptureTimer()
        autoCaptureFallbackJob?.cancel()
    }

    private fun stopAutoCaptureTimer() {
        autoCaptureTimer?.cancel()
        // Nulling makes `autoCaptureFired` ignore later detector callbacks until a new timer
        // starts.
        autoCaptureTimer = null
    }
}

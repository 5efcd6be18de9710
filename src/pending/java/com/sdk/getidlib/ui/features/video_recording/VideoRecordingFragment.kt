/*
 * Records a front-camera selfie video whose length comes from the presenter, once camera and
 * microphone access are both granted. When the view is created it checks the camera first and
 * audio second, and adds a PermissionRequestFragment for the first permission still missing. Each
 * grant runs the check again, and when nothing is missing the camera is configured. The shared
 * isPlaying flag turns capture taps into start and stop: a start tap calls
 * presenter.onCaptureClicked and begins an mm:ss countdown, while a stop tap or the button's
 * onRecordFinish calls presenter.onStopVideo. takeVideo and stopVideo drive the camera itself, and
 * the finished file goes back to the presenter through cameraListener.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.commit
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.isVisible
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentVideoRecordBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.view.customViews.OnRecordListener
import w4.c_2
import java.io.File

/**
 * Главный класс, в котором настраиваем камеру и записываем селфи-видео с фиксированной длительностью
 */
internal class VideoRecordingFragment :
    BaseFragment<FragmentVideoRecordBinding, VideoRecordingContract.Presenter>(),
    VideoRecordingContract.View, PermissionRequestFragment.Listener {

    /**
     * TAG is used only for log lines. The permission fragment is found by its own
     * PermissionRequestFragment.TAG.
     */
    companion object {
        /**
         * Every recording is written to this same name under filesDir, so a new take overwrites
         * the last one.
         */
        const val VIDEO_NAME = "video.mp4"
        val TAG = "VideoRecordingFragment"
    }

    override val presenter by lazy { GetIDSDK.di.presentation.videoRecording() }
    override val bindingInflater = FragmentVideoRecordBinding::inflate

    /**
     * Added in initCamera and removed in onDestroyView. It passes the recorded file straight to
     * the presenter.
     */
    private val cameraListener: CameraListener = object : CameraListener() {
        override fun onVideoTaken(result: VideoResult) =
            presenter.onVideoTaken(result.file)
    }

    /**
     * Created by the first startTimer call. stoppedVideoRecording cancels it without checking,
     * which holds because isPlaying only becomes true in the branch that also starts the timer.
     */
    private lateinit var timer: CountDownTimer
    private var isPlaying = false
    /**
     * Recording length in milliseconds. setViews replaces this default with the presenter's value.
     */
    private var duration = 10000

    /**
     * Returns true when a request is still needed, meaning the check gave any result other than
     * PERMISSION_GRANTED.
     */
    private fun checkIsNeedToRecordAudioPermission(): Boolean =
        c_2.a(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED

    private fun checkIsNeedToShowCameraPermission(): Boolean =
        c_2.a(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED

    /**
     * Requests at most one permission at a time, camera first. For example, with the camera
     * granted and audio missing, only RECORD_AUDIO is requested, and permissionGranted later calls
     * this method again.
     */
    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) startPermissionFragment(Manifest.permission.CAMERA)
        else if (checkIsNeedToRecordAudioPermission()) startPermissionFragment(Manifest.permission.RECORD_AUDIO)
        else initCamera()
    }

    /**
     * Runs only after both permissions are confirmed. Binding the camera to viewLifecycleOwner
     * ties it to the lifecycle of the view rather than of the fragment.
     */
    private fun initCamera() = with(binding.cameraVideoRecording) {
        changeCameraPermissionLayoutVisibility(false)
        setLifecycleOwner(viewLifecycleOwner)
        addCameraListener(cameraListener)

        audio = Audio.ON
        engine = Engine.CAMERA2
        facing = Facing.FRONT
        mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
        mode = Mode.VIDEO
        preview = Preview.GL_SURFACE
        useDeviceOrientation = false
        hdr = Hdr.ON

        // The capture button gets its touch handling only here, so taps do nothing until the
        // camera is set up.
        setListeners()
    }

    /**
     * The Int returned is either the commit identifier or the value returned by Log.e when the
     * commit throws IllegalStateException.
     */
    private fun removePermissionFragment(): Int {
        val fragment = parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)
        return try {
            parentFragmentManager.beginTransaction().remove(fragment!!).commit()
        } catch (ex: IllegalStateException) {
            Log.e(TAG, "$ex")
        }
    }


    private fun setDesign() {

    }

    /**
     * Only ACTION_DOWN toggles recording. Every event, that one included, then goes to the
     * button's own onTouchEvent, and its result is returned, or true when v is null.
     */
    private fun setListeners() = presenter.apply {
        binding.btnCapture.setOnTouchListener { v, event ->
            event?.let {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startPauseVideo()
                        v.performClick()
                    }
                }
            }
            v?.onTouchEvent(event) ?: true
        }
    }

    /**
     * Runs before presenter.setView in setup and reads readableText and duration straight from the
     * presenter.
     */
    private fun setViews() = with(presenter) {
        binding.tvReadableText.text = readableText

        // Inside with(presenter) a bare duration means the presenter's property, so the qualified
        // name is needed to write the fragment's field.
        this@VideoRecordingFragment.duration = duration

        // The button's maximum matches the countdown length. When it runs out, onRecordFinish
        // calls startPauseVideo, and with isPlaying true that stops the recording.
        binding.btnCapture.setMaxMilliSecond(this@VideoRecordingFragment.duration)
        binding.btnCapture.setRecordListener(object : OnRecordListener {
            override fun onRecord() {
                Log.e(TAG, "onRecord: ")
            }

            override fun onRecordCancel() {
                Log.e(TAG, "onRecordCancel: ")
            }

            override fun onRecordFinish() {
                Log.e(TAG, "onRecordFinish: ")
                startPauseVideo()
            }

            override fun onRecordStart() {
                Log.e(TAG, "onRecordStart: ")
            }
        })
    }

    /**
     * Toggles on isPlaying: true means stop and show the finished state; false means start
     * recording, hide the tutorial and restart the countdown.
     */
    private fun startPauseVideo() = with(binding) {
        if (isPlaying) {
            isPlaying = false
            stoppedVideoRecording()
        } else {
            isPlaying = true
            presenter.onCaptureClicked()
            gone(videoRecordingTutorialLayout)
            startTimer()
        }
    }

    private fun startPermissionFragment(permission: String) {
        val permissionRequestFragment = PermissionRequestFragment()
        permissionRequestFragment.setPermissionListener(this)

        val bundle = Bundle()
        // These keys and the attempt limit of 4 are passed to PermissionRequestFragment through
        // its arguments.
        bundle.putString("PERMISSION NAME", permission)
        bundle.putInt("ATTEMPT_COUNT_MAX", 4)
        permissionRequestFragment.arguments = bundle

        // The fragment is added to the parent's R.id.fragment_permission container under its TAG,
        // which is how removePermissionFragment finds it again.
        parentFragmentManager.commit {
            add(
                R.id.fragment_permission,
                permissionRequestFragment,
                PermissionRequestFragment.TAG
            )
        }
    }

    private fun startTimer() {
        if (::timer.isInitialized) timer.cancel()

        // Counts down the full duration and ticks every 1000 ms.
        timer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onFinish() {

            }

            // Formats the remaining time as mm:ss. For example, 75400 ms gives 75 s, which becomes
            // 1 minute and 15 seconds, shown as "01:15". 9000 ms gives "00:09".
            override fun onTick(millisUntilFinished: Long) {
                var timerText = ""
                var minutes = 0
                var seconds = millisUntilFinished / 1000

                if (seconds >= 60) {
                    minutes = (seconds / 60).toInt()
                    seconds %= 60
                }

                if (minutes < 10)
                    timerText += "0$minutes:"
                else
                    timerText += "$minutes:"

                if (seconds < 10)
                    timerText += "0$seconds"
                else
                    timerText += "$seconds"

                // Ticks change the label only while recording and before the done button appears,
                // so a late tick cannot overwrite the "well done" text.
                if (!binding.btnVideoRecorded.isVisible)
                    if (isPlaying)
                        binding.progressText.text = timerText

            }

        }.start()
    }

    /**
     * Swaps the capture button for the recorded button and shows the well-done text. It then
     * cancels the countdown before telling the presenter the recording stopped.
     */
    private fun stoppedVideoRecording() = with(binding) {
        gone(btnCapture)
        show(btnVideoRecorded)

        progressText.text = Localization.translation(TranslationKey.GLOBAL_SHARED_WELLDONE)

        // Tapping the recorded button clears isPlaying and asks the presenter for the preview.
        binding.btnVideoRecorded.setOnClickListener {
            isPlaying = false
            presenter.showPreview()
        }

        timer.cancel()
        presenter.onStopVideo()
    }

    override fun blink() {
        binding.blinkView.blink()
    }

    /**
     * true shows the no-camera panel with translated texts, a black toolbar and a link to
     * settings. false hides the panel and removes the click listener.
     */
    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        with(binding.cameraPermission) {
            if (visibility) {
                show(root)
                changeToolbarContentColor("#000000")
                tvPermision.text = Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
                tvPermissionDescription.text = Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
                tvGoToSettings.text = Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
                tvGoToSettings.setOnClickListener { presenter.onClickToGoSettings() }
            } else {
                gone(root)
                tvGoToSettings.setOnClickListener(null)
            }
        }
    }

    /**
     * Removes the listener that initCamera added, before the base class tears the view down.
     */
    override fun onDestroyView() {
        binding.cameraVideoRecording.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkPermissionBeforeStartCamera()
    }

    /**
     * Opens the system details page for this app's own package, where the user can grant
     * permissions by hand.
     */
    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Once the presenter is told, the request fragment is removed and nothing checks again, so the
     * camera stays unconfigured.
     */
    override fun permissionDenied(messageDenied: String, permissionName: String) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    /**
     * The request fragment is removed before the remaining permissions are checked.
     */
    override fun permissionGranted(permissionName: String) {
        removePermissionFragment()
        checkPermissionBeforeStartCamera()
    }

    /**
     * Sets the opening prompt. The countdown and the well-done text replace it later.
     */
    override fun setTranslation() = with(binding) {
        videoRecordingInstruction.text = Localization.translation(TranslationKey.VIDEO_PREPARATIONS_INSTRUCTIONS_MOBILE)
        progressText.text = Localization.translation(TranslationKey.VIDEO_PREPARATIONS_TAPWHENREADY_MOBILE)
    }

    override fun setup() {
        setViews()
        presenter.setView(this)
        presenter.onStart()
        setDesign()
    }

    /**
     * Guarded by isTakingVideo, so calling it while nothing is recording does nothing.
     */
    override fun stopVideo() = with(binding.cameraVideoRecording) {
        if (isTakingVideo)
            stopVideo()
    }

    /**
     * Starts a snapshot recording into filesDir/video.mp4 only when the camera is not already
     * recording, so a repeated call cannot start a second recording.
     */
    override fun takeVideo() = with(binding.cameraVideoRecording) {
        if (!isTakingVideo) {
            val fileOfVideo = File(requireContext().filesDir, VIDEO_NAME)
            takeVideoSnapshot(fileOfVideo)
        }
    }
}

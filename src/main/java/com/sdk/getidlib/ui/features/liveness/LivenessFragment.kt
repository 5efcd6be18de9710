/*
 * Runs the front-camera liveness screen. It checks the camera permission, configures the camera
 * view, and streams sampled preview frames to the presenter as scaled, rotated and mirrored JPEG
 * bytes. The presenter calls back through the view methods to show a command, warning, loading or
 * success state. Most of those states go through updateLivenessCommand, which repaints a single
 * task overlay on the UI thread. Permission is requested through a PermissionRequestFragment added
 * to the parent fragment manager: a grant starts the camera and recognition, and a denial is
 * passed on to the presenter.
 */
package com.sdk.getidlib.ui.features.liveness

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.commit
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
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentLivenessBinding
import com.sdk.getidlib.helpers.BitmapUtil.Companion.mirrorImage
import com.sdk.getidlib.helpers.BitmapUtil.Companion.rotate
import com.sdk.getidlib.helpers.BitmapUtil.Companion.scale
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.liveness.LivenessContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import java.io.ByteArrayOutputStream
import kotlin.math.floor

/**
 * Serves as the MVP view for liveness and also receives permission results and global-error
 * dismissal callbacks.
 */
class LivenessFragment : BaseFragment<FragmentLivenessBinding, LivenessContract.Presenter>(), LivenessContract.View,
    PermissionRequestFragment.Listener, OnGlobalErrorDismissListener {

    /**
     * Created lazily on first access, which setup triggers by handing the presenter this view.
     */
    override val presenter: LivenessContract.Presenter by lazy(LivenessFragmentPresenterClosure2)

    /**
     * Restores the camera-style toolbar color, which the permission panel switches to
     * primaryTextColor, and then reports the dismissal to the presenter as an info-dialog click.
     */
    override fun onGlobalErrorDismissed() {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        presenter.onClickStatusInfoDialog()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivenessBinding =
        LivenessFragmentBindingInflaterClosure

    /**
     * The presenter receives this fragment as its view before its onStart runs; theme colors are
     * applied afterwards.
     */
    override fun setup() {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        presenter.run {
            setView(this@LivenessFragment)//set mvp view
            onStart()
        }
        setDesign()
    }

    override fun setTranslation() {
        binding.run {
            tvPageTitle.text = Localization.translation(TranslationKey.LIVENESS_SHARED_HEADER)
            tvPageSubtitle.text = Localization.translation(TranslationKey.LIVENESS_RULES_KEEPFACEINFRAME)
            // The task line starts with the connecting text until the presenter sends its first
            // state.
            livenessTask.tvTask.text = Localization.translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION)
        }
    }

    /**
     * The permission check runs on every start, so returning from system settings with access now
     * granted goes straight to initCamera.
     */
    override fun onStart() {
        super.onStart()
        checkPermissionBeforeStartCamera()
    }

    private fun setDesign() {
        binding.run {
            tvPageTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            tvPageSubtitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))

            setBlurredOverlay()
        }
    }

    /**
     * The frame drawable is cast to GradientDrawable so it can get a successColor stroke of
     * three_dp width. The blurred overlay is then given the frame view and a corner radius of 31.
     */
    private fun setBlurredOverlay() {
        var drawable: Drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.border_rectangle_liveness, null) as GradientDrawable
        val border_width: Int = (resources.getDimension(R.dimen.three_dp).toInt())

        (drawable as GradientDrawable).setStroke(
            border_width, ColorUtils.parse(ThemeInstance.theme.successColor)
        )
        binding.apply {
            viewOverlayFrame.setImageDrawable(drawable);
            blurredOverlay.overlayFrame = viewOverlayFrame
            blurredOverlay.setCornerRadius(31f)
            // The tint is applied only when the overlay has a background; a null background is
            // skipped.
            blurredOverlay.background?.apply {
                setTint(ColorUtils.parse(ThemeInstance.theme.mobileCameraBackgroundColor))
            }

        }
    }

    /**
     * When visible, the panel is filled with localized texts and theme colors, and the toolbar
     * switches to primaryTextColor to suit the panel's primaryBackgroundColor. When hidden, the
     * settings click listener is removed as well.
     */
    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        binding.cameraPermission.run {
            if (visibility) {
                root.show()

                changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)

                tvPermision.text =
                    Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
                tvPermissionDescription.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
                tvGoToSettings.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)

                CommonUtils.applyPrimaryTextColor(
                    ThemeInstance.Companion, ColorUtils, tvPermision
                )

                CommonUtils.applySecondaryTextColor(
                    ThemeInstance.Companion, ColorUtils, tvPermissionDescription
                )

                tvGoToSettings.apply {
                    setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
                    // The button background is a selector built from two solid drawables, one in
                    // the primary button background color and one in its hover color.
                    setBackgroundDrawable(
                        makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                                this@LivenessFragment.resources
                            ),
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@LivenessFragment.resources
                            )
                        )
                    )
                }

                root.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))

                // Opening settings is left to the presenter, which can call openAppSettings back
                // on this view.
                tvGoToSettings.setOnClickListener {
                    presenter.onClickToGoSettings()
                }

            } else {
                root.gone()
                // Clearing the listener stops the hidden button from still reaching the presenter.
                tvGoToSettings.setOnClickListener(null)
            }
        }
    }

    override fun showLivenessCheckStatusOk() {

    }

    /**
     * Liveness command
     */

    override fun showLivenessCommandTurnLeft() {
        // Each plain command sets its own text and icon, with both tinted in the overlay text
        // color.
        val command = Localization.translation(TranslationKey.LIVENESS_COMMAND_TURNLEFT)
        val image = R.drawable.ic_turn_left
        updateLivenessCommand(
            textResId = command,
            taskImageId = image,
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    override fun showLivenessCommandTurnRight() {
        val command = Localization.translation(TranslationKey.LIVENESS_COMMAND_TURNRIGHT)
        val image = R.drawable.ic_turn_right
        updateLivenessCommand(
            textResId = command,
            taskImageId = image,
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    override fun showLivenessCommandCloseEyes() {
        val command = Localization.translation(TranslationKey.LIVENESS_COMMAND_CLOSEEYES)
        val image = R.drawable.ic_close_eye
        updateLivenessCommand(
            textResId = command,
            taskImageId = image,
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    override fun showLivenessCommandCloseAnyEyes() {
        val command = Localization.translation(TranslationKey.LIVENESS_ACTIONS_CLOSEANYEYECOMMAND)
        val image = R.drawable.ic_liveness_close_left_eye
        updateLivenessCommand(
            textResId = command,
            taskImageId = image,
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    override fun showLivenessCommandSmile() {
        val command = Localization.translation(TranslationKey.LIVENESS_COMMAND_SMILE)
        val image = R.drawable.ic_smile
        updateLivenessCommand(
            textResId = command,
            taskImageId = image,
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
        )
    }

    /**
     * The whole update is posted to the UI thread so it can be called from any thread. The icon is
     * tinted in successColor, and the device vibrates for 150 ms, using VibrationEffect on API 26
     * and above and the duration-only call below that.
     */
    override fun showLivenessCommandGood() {
        requireActivity().runOnUiThread {
            val command = Localization.translation(TranslationKey.LIVENESS_SESSION_TASKCOMPLETE)
            val image = R.drawable.sdk_liveness_command_success
            updateLivenessCommand(
                textResId = command,
                taskImageId = image,
                textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
                imageTintColor = ColorUtils.parse(ThemeInstance.theme.successColor)
            )

            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(150)
            }
        }
    }


    override fun showLivenessCheckStatusError(text: String) {}

    /**
     * No tint is passed, so the warning icon keeps its own colors. The presenter call sits outside
     * runOnUiThread and runs on the caller's thread.
     */
    override fun showLivenessWarning(text: String) {
        requireActivity().runOnUiThread {
            updateLivenessCommand(
                text,
                R.drawable.ic_warning_icon,
                textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor)
            )
        }
        presenter.onClickStatusWarningDialog()
    }

    /**
     * Builds a two-line message from localized labels. For example, task "turnLeft" and detected
     * "smile" give "<expected label> <turn-left text>" then a newline and "<detected label> <smile
     * text>". Codes without a mapping are shown as they are.
     */
    override fun showLivenessWarningOtherAction(detected: String, task: String) {

        val expectedTask = Localization.translation(TranslationKey.LIVENESS_SESSION_EXPECTEDTASK)
        val expectedTaskName = getCorrectError(task)
        val detectedTask = Localization.translation(TranslationKey.LIVENESS_SESSION_DETECTEDTASK)
        val detectedTaskName = getCorrectError(detected)
        val message =
            "$expectedTask " + expectedTaskName + "\n" + detectedTask + " " + detectedTaskName
        showLivenessWarning(message)
    }

    override fun hideLivenessCommandDialog() {

        // Posted to the UI thread because this can be called from non-UI threads.
        requireActivity().runOnUiThread {
            binding.livenessTask.root.hide()
        }
    }

    override fun hideLivenessWarning() {

    }

    /**
     * Notifies the presenter, installs the frame processor that feeds frames to it, and then shows
     * the connecting loading state.
     */
    override fun showLivenessInfoDialog() {
        binding.apply {
            presenter.onClickStatusInfoDialog()
            //setup camera frame processor
            var prevTimestamp = 0L
            val frameLock = Any()
            camera.addFrameProcessor { frame ->
                synchronized(frameLock) {
                    // Throttles by frame.time, and only accepted frames move prevTimestamp. For
                    // frames at 100, 140, 180 and 260, the frames at 100, 180 and 260 are sent and
                    // 140 is dropped (gap 40).
                    val diff = frame.time - prevTimestamp
                    if (diff < 75) {
                        return@addFrameProcessor
                    }
                    prevTimestamp = frame.time

                    // The raw data is wrapped as NV21, compressed to a full-frame JPEG at quality
                    // 100, and decoded back to a Bitmap so the BitmapUtil helpers can work on it.
                    val stream = ByteArrayOutputStream()
                    val image = YuvImage(
                        frame.getData(), ImageFormat.NV21,
                        frame.size.width, frame.size.height, null
                    )
                    image.compressToJpeg(
                        Rect(0, 0, frame.size.width, frame.size.height), 100, stream
                    )
                    val imageBytes: ByteArray = stream.toByteArray()
                    val b = BitmapFactory.decodeByteArray(
                        imageBytes, 0, imageBytes.size
                    )
                    // The transforms are applied in a fixed order: scale, rotate by 270 degrees,
                    // then mirror.
                    var resultB = b.scale()
                    resultB = resultB.rotate(270f)
                    resultB = resultB.mirrorImage()
                    val stream2 = ByteArrayOutputStream()
                    // The result is re-encoded as JPEG at quality 75 and sent to the presenter
                    // from the frame-processing thread.
                    resultB.compress(Bitmap.CompressFormat.JPEG, 75, stream2)

                    val imageByteArray = stream2.toByteArray()
                    presenter.sendFrame(imageByteArray)
                }
            }

            showLivenessLoading(
                Localization.translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION)
            )
        }
    }


    /**
     * The loading icon is tinted in accentColor and spun with the stepped animation. The animation
     * start is posted separately, after updateLivenessCommand has posted its own update.
     */
    override fun showLivenessLoading(text: String) {
        val image = R.drawable.ic_loading
        updateLivenessCommand(
            textResId = text,
            taskImageId = image,
            textColor = ColorUtils.parse(ThemeInstance.theme.cameraOverlayTextColor),
            imageTintColor = ColorUtils.parse(ThemeInstance.theme.accentColor)
        )

        binding.livenessTask.apply {
            // activity?. skips starting the animation when the fragment is detached.
            activity?.runOnUiThread {
                ivTask.apply {
                    startAnimation(getLoadAnimation())
                }
            }
        }
    }

    /**
     * Hides the permission panel and binds the camera to the view lifecycle. It sets up
     * front-facing Camera2 capture with no audio, a GL preview, HDR and tap-to-focus, then tells
     * the presenter to start recognition.
     */
    private fun initCamera() {
        changeCameraPermissionLayoutVisibility(false)
        binding.camera.apply {
            setLifecycleOwner(viewLifecycleOwner)
            // Four frame-processing threads with a pool of five frames; the processor's lock still
            // handles frames one at a time.
            setFrameProcessingExecutors(4)
            frameProcessingPoolSize = 5
            setAudio(Audio.OFF)
            setEngine(Engine.CAMERA2)
            facing = Facing.FRONT
            setUseDeviceOrientation(false)
            mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            mode = Mode.PICTURE
            preview = Preview.GL_SURFACE
            hdr = Hdr.ON
        }
        presenter.startRecognize()
    }

    /**
     * Opens the system details page for this app's own package, where the user can grant camera
     * access.
     */
    override fun openAppSettings() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        i.data = uri
        startActivity(i)
    }

    /**
     * The presenter is informed first, then the permission fragment is removed.
     */
    override fun permissionDenied(messageDenied: String?, permissionName: String?) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    /**
     * The camera is started before the permission fragment is removed.
     */
    override fun permissionGranted(permissionName: String) {
        initCamera()
        this.removePermissionFragment()
    }


    /**
     * Check permissions
     */
    private fun checkIsNeedToShowCameraPermission(): Boolean {
        // Returns true when the camera permission is not yet granted, meaning it must be
        // requested.
        return ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            initCamera()
        }
    }

    /**
     * The arguments carry the permission name and a maximum of 4 attempts under these exact string
     * keys. The fragment is added to the fragment_permission container with its TAG, so
     * removePermissionFragment can find it later.
     */
    private fun startPermissionFragment(permissionName: String) {
        val fragmentPermission = PermissionRequestFragment()
        fragmentPermission.setPermissionListener(this)
        val bundle = Bundle()
        bundle.putString("PERMISSION NAME", permissionName)
        bundle.putInt("ATTEMPT_COUNT_MAX", 4)
        fragmentPermission.arguments = bundle
        parentFragmentManager.commit {
            add(
                R.id.fragment_permission,
                fragmentPermission,
                PermissionRequestFragment.TAG
            )
        }
    }

    /**
     * Returns the commit id when the fragment exists and the commit succeeds, and null when no
     * fragment is found. If commit throws IllegalStateException, for example after state is saved,
     * the error is logged and Log.e's Int result is returned in its place.
     */
    private fun removePermissionFragment(): Int? {
        val permissionFragment = parentFragmentManager.findFragmentByTag(
            PermissionRequestFragment.TAG
        )
        permissionFragment?.let {
            return try {
                parentFragmentManager.beginTransaction()
                    .remove(permissionFragment)
                    .commit()
            } catch (e: IllegalStateException) {
                Log.e(TAG, e.toString())
            }
        }
        return null
    }

    private fun clearLoadingAnimation() {
        binding.livenessTask.ivTask.clearAnimation()
    }

    /**
     * Loads progress_anim, forces a 1-second duration and swaps in a step interpolator.
     */
    private fun getLoadAnimation(): Animation {
        return AnimationUtils.loadAnimation(
            context, R.anim.progress_anim
        ).apply {
            // With 20 frames, an input of 0.37 maps to floor(7.4)/20 = 0.35. Progress therefore
            // moves in steps of 0.05, twenty times per second.
            duration = 1000L
            // Steps the progress so the spinner advances in discrete frames
            interpolator = Interpolator { input ->
                floor(input * ANIM_FRAME_COUNT) / ANIM_FRAME_COUNT
            }
        }
    }

    /**
     * Each call is posted to the UI thread. It tints the overlay background, sets the icon, its
     * optional tint, the text and the text color, and shows the overlay.
     */
    private fun updateLivenessCommand(
        textResId: String,
        taskImageId: Int,
        imageTintColor: Int? = null,
        textColor: Int
    ) {
        requireActivity().runOnUiThread {
            binding.livenessTask.apply {
                livenessTaskDialogConstraint.background.setTint(ColorUtils.parse(ThemeInstance.theme.cameraOverlayBackgroundColor))
                val succesStr = Localization.translation(TranslationKey.LIVENESS_SESSION_SUCCESS)
                val loadingStr =
                    Localization.translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION)
                // The spinner is cleared only when textResId is neither of these two string
                // objects; the check uses !==.
                val isSuccess = textResId !== succesStr
                val notLoadingState = textResId !== loadingStr
                if (isSuccess && notLoadingState) {
                    clearLoadingAnimation()
                }
                ivTask.setImageResource(taskImageId)
                // A null tint leaves the icon's colors unchanged; a null drawable is skipped.
                imageTintColor?.let { ivTask.drawable?.setTint(it) }
                tvTask.text = textResId
                tvTask.setTextColor(textColor)
                root.show()
            }
        }
    }

    /**
     * Maps action codes to localized action names; any other code is returned unchanged.
     */
    private fun getCorrectError(command: String): String {
        return when (command) {
            "leanForward" -> Localization.translation(TranslationKey.LIVENESS_ACTIONS_LEANFORWARDACTIONNAME)
            "leanBack" -> Localization.translation(TranslationKey.LIVENESS_ACTIONS_LEANBACKACTIONNAME)
            "closeEyes" -> Localization.translation(TranslationKey.LIVENESS_COMMAND_CLOSEEYES)
            "tiltLeft" -> Localization.translation(TranslationKey.LIVENESS_ACTIONS_TILTLEFTACTIONNAME)
            "tiltRight" -> Localization.translation(TranslationKey.LIVENESS_ACTIONS_TILTRIGHTACTIONNAME)
            "turnLeft" -> Localization.translation(TranslationKey.LIVENESS_COMMAND_TURNLEFT)
            "turnRight" -> Localization.translation(TranslationKey.LIVENESS_COMMAND_TURNRIGHT)
            "smile" -> Localization.translation(TranslationKey.LIVENESS_COMMAND_SMILE)
            "closeAnyEye" -> Localization.translation(TranslationKey.LIVENESS_ACTIONS_CLOSEANYEYEACTIONNAME)
            else -> command
        }
    }

    companion object {
        /**
         * Public, and also used as the log tag in removePermissionFragment.
         */
        val TAG = "LivenessFragment"
        /**
         * Number of discrete steps per cycle in the loading spinner's interpolator.
         */
        private const val ANIM_FRAME_COUNT = 20
    }
}

/*
 * Runs the selfie capture screen. On view creation it checks camera permission and either adds a
 * PermissionRequestFragment, whose grant or deny callbacks pick the flow back up, or configures
 * the front camera straight away. A FaceDetectorUiHelper is rebuilt on every onResume and is
 * paused or resumed around the preview and the bottom sheets. A captured snapshot is decoded to a
 * bitmap, cropped to the oval frame and handed to the presenter, which then calls back into the
 * overridden view methods to show the preview, the error sheets, the permission screen or video
 * recording. The slide animations loaded in onStart and the helper instance are the state shared
 * between these paths.
 */
package com.sdk.getidlib.ui.features.selfie

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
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
import com.sdk.getidlib.databinding.FragmentSelfieBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.selfie.SelfieContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.features.photo_document.resizeBitmapByFrame
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.ImageRoundedCorners
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import java.io.File

/**
 * The overridden view methods are the surface the presenter drives; private methods handle camera
 * setup, theming and the bottom sheet.
 */
class SelfieFragment :
    BaseFragment<FragmentSelfieBinding, SelfieContract.Presenter>(),
    SelfieContract.View,
    PermissionRequestFragment.Listener,
    OnGlobalErrorDismissListener
{

    // Built on first access through the delegate, so the presenter is created by whichever
    // lifecycle method or click touches it first.
    override val presenter: SelfieContract.Presenter by lazy(SelfieFragmentPresenterClosure2)

    override val bindingInflater = SelfieFragmentBindingInflaterClosure

    // Null until the first onResume and replaced on each later one, so every use goes through ?.
    // and does nothing while it is null.
    private var faceDetectorUiHelper: FaceDetectorUiHelper? = null
    // Added in initCamera and removed in onDestroyView; every picture result the camera delivers
    // goes on to convertToBitmap.
    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            convertToBitmap(result)
        }
    }

    // Returns true when CAMERA is not granted, meaning a permission prompt is needed before the
    // camera can open.
    private fun checkIsNeedToShowCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    // Runs from onViewCreated. The permission branch does not start the camera here;
    // permissionGranted does that later.
    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            initCamera()
        }
    }

    private fun convertToBitmap(result: PictureResult) {
        // Timestamp taken before decoding so the log in onPictureBitmapReady reports how long the
        // conversion took.
        val start = System.currentTimeMillis()
        // toBitmap decodes off the call and runs the callback later, so by then the view may
        // already be gone; onPictureBitmapReady checks for that first.
        result.toBitmap { bitmap -> onPictureBitmapReady(this, start, bitmap) }
    }

    private fun initCamera() = with(binding) {
        // Hides the no-access screen whether this runs directly from the permission check or after
        // permissionGranted.
        changeCameraPermissionLayoutVisibility(visibility = false)
        with(camera) {
            // Ties opening and closing of the camera to the view lifecycle rather than the
            // fragment's.
            setLifecycleOwner(viewLifecycleOwner)
            addCameraListener(cameraListener)
            audio = Audio.OFF
            engine = Engine.CAMERA2
            // The front camera is used, and a tap on the preview triggers autofocus.
            facing = Facing.FRONT
            mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            mode = Mode.PICTURE
            preview = Preview.SURFACE
            useDeviceOrientation = false
            hdr = Hdr.ON
            // Buttons are only wired here, so until the camera is initialised the capture, retake
            // and use-photo buttons have no click listeners.
            setListeners()
        }
    }

    // Returns the commit id, the log result on failure, or null when there is no permission fragment
    private fun removePermissionFragment() =
        parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)?.let {
            try {
                parentFragmentManager.commit {
                    remove(it)
                }
            } catch (e: IllegalStateException) {
                Log.e(TAG, e.toString())
            }
        }

    // A null input gives a null result. Otherwise the bitmap is fitted to viewOverlayFrame
    // relative to the camera view with factor 1.4F by the extension from the photo_document
    // package.
    private fun resizeBitmapByFrame(it: Bitmap?): Bitmap? =
        it?.let { bitmap ->
            with(binding) {
                bitmap.resizeBitmapByFrame(
                    viewOverlayFrame, camera, 1.4F
                )
            }
        }

    private fun setBackgroundColor(view: View?) {
        view?.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.cameraOverlayBackgroundColor))
    }

    // Applies theme colors and the localized capture text to the camera screen and the photo
    // preview panel. Each color string is parsed through ColorUtils.
    private fun setDesign() = with(binding) {
        photoPreview.root.setLayoutDirection(if (presenter.isRTL()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)

        val screen = resources
        // The oval drawn around the face gets a stroke of three_dp width in the theme's success
        // color.
        val drawableHelper = screen.getDrawable(R.drawable.border_oval, null) as GradientDrawable
        drawableHelper.setStroke(screen.getDimension(R.dimen.three_dp).toInt(), ColorUtils.parse(ThemeInstance.theme.successColor))
        viewOverlayFrame.setImageDrawable(drawableHelper)
        tvPageTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
        tvPageSubtitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
        btnCapture.text = Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)

        // The first drawable is the normal state and the second the pressed state, using the hover
        // color. The later calls name these parameters default and pressed.
        btnCapture.background = makeButtonSelector(
            createSolidButtonSelectorStateDrawable(
                ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                screen
            ),
            createSolidButtonSelectorStateDrawable(
                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                screen
            )
        )
        btnCapture.setTextColor(
            ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
        )

        // Inside this block tvPageTitle and tvPageSubtitle resolve to the preview panel's own
        // views, not the camera screen's views styled above.
        with(photoPreview) {
            CommonUtils.applyPrimaryTextColor(
                theme = ThemeInstance,
                colorUtils = ColorUtils,
                view = tvPageTitle
            )
            CommonUtils.applySecondaryTextColor(
                theme = ThemeInstance,
                colorUtils = ColorUtils,
                view= tvPageSubtitle
            )

            tvUsePhoto.background = makeButtonSelector(
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                    screen
                ),
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                    screen
                )
            )
            tvUsePhoto.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
            )
            tvRetake.background = makeButtonSelector(
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.secondaryButtonBackgroundColor),
                    screen
                ),
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.secondaryButtonHoverBackgroundColor),
                    screen
                )
            )
            tvRetake.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.secondaryButtonTextColor)
            )

            // The preview panel follows the presenter's RTL flag, like photoPreview.root at the
            // top of this method.
            if (presenter.isRTL()) {
                clPhotoPreview.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                clPhotoPreview.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            (clPhotoPreview.background).setTint(
                ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor)
            )
        }
    }

    // Called once from initCamera. The retake and use-photo buttons live inside the preview panel
    // binding.
    private fun setListeners() = with(binding) {
        btnCapture.setOnClickListener { onCaptureButtonClicked(it) }
        with(photoPreview) {
            tvRetake.setOnClickListener { onRetakeButtonClicked(it) }
            tvUsePhoto.setOnClickListener { onUsePhotoButtonClicked(it) }
        }
    }

    private fun setViews() {

    }

    private var slideDownAnimation: Animation? = null
    private var slideUpAnimation: Animation? = null

    // Shows the starting-info sheet once per GetIdActivity by setting a flag on the activity.
    // Otherwise it resumes detection. If the host is not a GetIdActivity, the sheet is never
    // shown. This runs from onStart, which comes before onResume creates a new helper, so on the
    // first start the helper is null and the resume call does nothing.
    private fun shouldShowSelfieStartInfoBottomSheet() {
        val activity: GetIdActivity? = activity as? GetIdActivity

        if (activity != null && !activity.selfieStartingInfoShown) {
            showBottomSheetError(SelfieErrorUiModel.SelfieStartingInfo)
            activity.selfieStartingInfoShown = true
        } else {
            faceDetectorUiHelper?.resumeSelfieDetection(
                isAutoCaptureOn = presenter.isAutoCaptureEnabled(),
            )
        }
    }

    // Fills and slides up the shared bottom sheet with a title, a bullet list of requirements and
    // one button. The slide animations come from onStart.
    private fun showSelfieError(
        errorTitle: String,
        requirements: List<String>,
        buttonText: String
    ) {
        // A new adapter is made on each call, so the list always shows exactly the requirements
        // passed in.
        val noFaceDetectedAdapter by lazy {
            ItemsListAdapter<String>(SelfieFragmentShowSelfieErrorNoFaceDetectedAdapterClosure2x1(this))
        }

        with(binding.fragmentSelfieNoFaceBottomSheet) {
            with(documentErrorDialogRootView) {
                background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            }
            root.show()
            root.startAnimation(slideUpAnimation)

            // Every sheet, including the starting-info one, is closed through
            // dismissSelfieErrorSheet, which also tells the presenter to retake.
            tvStatusDialogAccept.setOnClickListener {
                dismissSelfieErrorSheet(this, this@SelfieFragment, it)
            }

            CommonUtils.applyPrimaryTextColor(
                theme = ThemeInstance,
                colorUtils = ColorUtils,
                view = tvTitle
            )
            tvTitle.text = errorTitle
            photoDocumentErrorRequiredFieldsView.adapter = noFaceDetectedAdapter
            noFaceDetectedAdapter.setAdapterItems(itemList = requirements)

            with(tvStatusDialogAccept) {
                setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
                text = buttonText
                background = makeButtonSelector(
                    default = createSolidButtonSelectorStateDrawable(
                        resource = this@SelfieFragment.resources,
                        color = ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor)
                    ),
                    pressed = createSolidButtonSelectorStateDrawable(
                        resource = this@SelfieFragment.resources,
                        color = ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor)
                    )
                )
            }
        }
    }

    // Adds the permission screen into R.id.fragment_permission under
    // PermissionRequestFragment.TAG, the tag removePermissionFragment looks it up by. The listener
    // is set on the instance, and the permission name and attempt limit go in as arguments.
    private fun startPermissionFragment(permissionName: String) {
        val permissionFragment = com.sdk.getidlib.app.common.PermissionRequestFragment().apply {
            setPermissionListener(this@SelfieFragment)
            val bundle = Bundle().apply {
                putString("PERMISSION NAME", permissionName)
                putInt("ATTEMPT_COUNT_MAX", 4)
            }
            arguments = bundle
        }
        parentFragmentManager.commit {
            add(
                R.id.fragment_permission,
                permissionFragment,
                PermissionRequestFragment.TAG
            )
        }
    }

    companion object {

        /**
         * Takes the fragment explicitly because it lives in the companion. It hides the sheet and
         * the shadow overlay, asks the presenter to retake, and resumes detection with the current
         * auto-capture flag.
         */
        private fun dismissSelfieErrorSheet(
            binding: LayoutDocumentErrorFieldsBottomSheetBinding,
            fragment: SelfieFragment,
            view: View,
        ) {
            binding.root.startAnimation(fragment.slideDownAnimation)

            binding.root.hide()
            fragment.binding.fragmentSelfieShadowOverlay.hide()
            fragment.presenter.onRetakeClicked()
            fragment.faceDetectorUiHelper?.resumeSelfieDetection(
                isAutoCaptureOn = fragment.presenter.isAutoCaptureEnabled()
            )
        }

        /**
         * takeVideo always records to this same file name in the app's filesDir.
         */
        const val VIDEO_NAME = "video.mp4"

        val TAG = "SelfieFragment"

    }

    // Returns early once the view or context is gone, which is possible because decoding finishes
    // asynchronously. A null bitmap shows a toast but the flow continues: the resize gives null
    // and the presenter receives null. An exception from resizing is logged and also becomes null,
    // so onPictureTaken must accept a null bitmap.
    private fun onPictureBitmapReady(
        fragment: SelfieFragment,
        start: Long,
        bitmap: Bitmap?,
    ) {
        if (fragment.view == null || fragment.context == null) return
        if (bitmap == null) {
            fragment.showToast("bitmap == null")
        }
        val resizeBitmap: Bitmap? = try {
            fragment.resizeBitmapByFrame(bitmap)
        } catch (e: java.lang.Exception) {
            Log.d(TAG, e.toString())
            null
        }
        fragment.presenter.onPictureTaken(resizeBitmap, fragment.requireContext())
        // The elapsed time is now minus start; for example, start 1000 and now 1250 logs
        // "Conversion to Bitmap: 250ms".
        Log.d("NV21", "Conversion to Bitmap: " + (System.currentTimeMillis() - start) + "ms")
    }

    // The capture button is enabled again before the presenter is told the photo was accepted.
    private fun onUsePhotoButtonClicked(view: View) {
        binding.btnCapture.isEnabled = true
        presenter.onUsePhotoClicked()
    }

    // Same as use-photo, enabling capture before the presenter handles the retake.
    private fun onRetakeButtonClicked(view: View) {
        binding.btnCapture.isEnabled = true
        presenter.onRetakeClicked()
    }

    // Reached only from the settings button on the no-access screen, which
    // changeCameraPermissionLayoutVisibility wires.
    private fun onGoToSettingsClicked(view: View) {
        presenter.onClickToGoSettings()
    }

    override fun blink() {
        binding.blinkView.blink()
    }

    // Capture clicks go to the helper rather than the presenter. The helper was given
    // onCaptureAction, built from the presenter, in onResume.
    private fun onCaptureButtonClicked(view: View) {
        faceDetectorUiHelper?.onCaptureClicked()
    }

    override fun captureButtonAvailable() {
        binding.btnCapture.isEnabled = true
    }

    // With true, it shows the no-access screen with translated texts, theme colors and a settings
    // button that forwards to the presenter. With false, it hides the screen and clears the
    // button's listener.
    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) = with(binding) {
        if (visibility) {
            with(cameraPermission) {
                root.show()
                changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
                tvPermision.text = Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
                tvPermissionDescription.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
                tvGoToSettings.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)

                CommonUtils.applyPrimaryTextColor(
                    theme = ThemeInstance,
                    colorUtils = ColorUtils,
                    view = tvPermision
                )
                CommonUtils.applySecondaryTextColor(
                    theme = ThemeInstance,
                    colorUtils = ColorUtils,
                    view = tvPermissionDescription
                )
                tvGoToSettings.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
                tvGoToSettings.background =  makeButtonSelector(
                    default = createSolidButtonSelectorStateDrawable(
                        resource = resources,
                        color = ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor)
                    ),
                    pressed = createSolidButtonSelectorStateDrawable(
                        resource = resources,
                        color = ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor)
                    )
                )
                root.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
                tvGoToSettings.setOnClickListener {
                    onGoToSettingsClicked(it)
                }
            }
        } else {
            cameraPermission.root.gone()
            cameraPermission.tvGoToSettings.setOnClickListener(null)
        }
    }

    // Showing the preview makes the capture button INVISIBLE, which keeps its layout space unlike
    // GONE. It switches the toolbar to the primary text color and pauses detection. Hiding
    // reverses each of these and resumes detection with the auto-capture flag read at that moment.
    override fun changePreviewVisibility(visibility: Boolean) {
        binding.photoPreview.root.visibility = if (visibility) View.VISIBLE else View.GONE

        if (visibility) {
            binding.btnCapture.visibility = View.INVISIBLE
        } else {
            binding.btnCapture.show()
        }

        changeToolbarContentColor(
            if (visibility) {
                ThemeInstance.theme.primaryTextColor
            } else {
                ThemeInstance.theme.mobileCameraButtonColor
            }
        )

        if (visibility) {
            faceDetectorUiHelper?.pauseSelfieDetection()
        } else {
            faceDetectorUiHelper?.resumeSelfieDetection(
                isAutoCaptureOn = presenter.isAutoCaptureEnabled(),
            )
        }
    }

    // Back navigation goes through only when the presenter allows it; otherwise the press is
    // swallowed.
    override fun onBackPressed() {
        if (presenter.shouldNavigateBack()) {
            super.onBackPressed()
        }
    }

    // Pairs with addCameraListener in initCamera and runs before the base class tears down the
    // view.
    override fun onDestroyView() {
        binding.camera.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun onGlobalErrorDismissed() {
        presenter.onGlobalErrorDismissed()
    }

    // The helper is paused before the base class pause; the instance is kept until onResume
    // replaces it.
    override fun onPause() {
        faceDetectorUiHelper?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A fresh helper on every resume. The views, the auto-capture flag and the capture action
        // are bound at this point, so a changed flag takes effect from the next resume.
        faceDetectorUiHelper = FaceDetectorUiHelper()

        faceDetectorUiHelper?.init(
            fragmentActivity = requireActivity(),
            viewOverlay = binding.viewOverlayFrame,
            isAutoCaptureOn = presenter.isAutoCaptureEnabled(),
            btnCapture = binding.btnCapture,
            cameraView = binding.camera,
            selfieDetectionMessageView = binding.selfieDetectionMessageView,
            debugOverlay = binding.debugOverlay,
            onCaptureAction = SelfieFragmentOnResumeClosure(presenter),
        )
        faceDetectorUiHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reloaded on every start. The bottom sheet and dismissSelfieErrorSheet use these fields.
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_down)

        shouldShowSelfieStartInfoBottomSheet()

        // Looks up the same overlay that setup configures through binding. setup uses corner
        // radius 165F and this uses 126F, so whichever call runs later decides the radius.
        view?.findViewById<BlurredOverlayLayout?>(R.id.blurredOverlay)?.also {
            it.setOverlayFrame(binding.viewOverlayFrame)
            it.setCornerRadius(horizontalCornerRadius = 126F)
            it.background?.setTint(ColorUtils.parse(ThemeInstance.theme.mobileCameraBackgroundColor))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check runs each time the view is created, so a permission revoked while the view was
        // gone is asked for again.
        checkPermissionBeforeStartCamera()
    }

    // Opens the system app-details screen for this package, where the user can grant camera access
    // by hand.
    override fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            it.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(it)
        }
    }

    // The presenter is told first, then the permission fragment is taken out of the container.
    override fun permissionDenied(messageDenied: String?, permissionName: String?) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    // The camera starts, which also hides the no-access screen, before the permission fragment is
    // removed.
    override fun permissionGranted(permissionName: String) {
        initCamera()
        removePermissionFragment()
    }

    // As in setDesign, the two title lines inside the photoPreview block set the preview panel's
    // own texts, not the camera screen's.
    override fun setTranslation() = with(binding){
        tvPageTitle.text = Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)
        tvPageSubtitle.text =
            Localization.translation(TranslationKey.SELFIE_GUIDE_POSITIONFACEOVAL)
        with(photoPreview) {
            tvRetake.text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
            tvUsePhoto.text = Localization.translation(TranslationKey.GLOBAL_SHARED_USEPHOTO_MOBILE)
            tvPageTitle.text = Localization.translation(TranslationKey.SELFIE_DIALOG_CONFIRMSELFIE)
            tvPageSubtitle.text =
                Localization.translation(TranslationKey.SELFIE_RULE_CLEARIMAGEWITHINFRAME)
        }
    }

    // Inside with(presenter), calls without a receiver resolve against the presenter first when it
    // declares them, and against the fragment otherwise. setView hands this fragment to the
    // presenter as its view.
    override fun setup() = with(presenter) {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        setViews()
        setView(this@SelfieFragment)
        onStart()
        binding.blurredOverlay.setOverlayFrame(binding.viewOverlayFrame)
        binding.blurredOverlay.setCornerRadius(horizontalCornerRadius = 165F)
        setDesign()
    }

    // Pauses detection and shows the shadow overlay before picking texts for the variant. For any
    // other ErrorUiModel, detection stays paused and the shadow stays shown with no sheet to
    // dismiss it.
    override fun showBottomSheetError(dialogError: ErrorUiModel) {
        faceDetectorUiHelper?.pauseSelfieDetection()
        binding.fragmentSelfieShadowOverlay.show()

        when (dialogError) {
            is SelfieErrorUiModel.NoFaceDetected -> {
                // The no-face variant lists four rules, adding "look straight"; the other two
                // variants list three.
                showSelfieError(
                    errorTitle = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_NOFACE),
                    requirements = listOf(
                        Localization.translation(TranslationKey.LIVENESS_RULES_FACEINSIDEFRAME),
                        Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
                        Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
                        Localization.translation(TranslationKey.SELFIE_RULES_LOOKSTRAIGHT)
                    ),
                    buttonText = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_FAILEDSELFIE)
                )
            }

            is SelfieErrorUiModel.SelfieRetry -> {
                showSelfieError(
                    errorTitle = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_FAILEDSELFIE),
                    requirements = listOf(
                        Localization.translation(TranslationKey.LIVENESS_RULES_FACEINSIDEFRAME),
                        Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
                        Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING)
                    ),
                    buttonText = Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)
                )
            }

            is SelfieErrorUiModel.SelfieStartingInfo -> {
                showSelfieError(
                    errorTitle = Localization.translation(TranslationKey.LIVENESS_RULES_ASKEDPERFORMACTIONS),
                    requirements = listOf(
                        Localization.translation(TranslationKey.LIVENESS_RULES_FACEINSIDEFRAME),
                        Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
                        Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING)
                    ),
                    buttonText = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
                )
            }

            else -> Unit
        }
    }

    // The preview shows the image with 20F rounded corners rather than the raw bitmap.
    override fun showPreviewPicture(image: Bitmap) {
        binding.photoPreview.ivPreview.setImageBitmap(
            ImageRoundedCorners.getRoundedCornerBitmap(image, 20F, context)
        )
    }

    // Stops only an ongoing recording, so extra calls do nothing.
    override fun stopVideo() {
        with(binding.camera) {
            if (isTakingVideo) {
                stopVideo()
            }
        }
    }

    override fun takePicture() {
        with(binding.camera) {
            // A snapshot is taken from the preview stream, and its result arrives in
            // cameraListener.onPictureTaken.
            takePictureSnapshot()
        }
    }

    // Starts a snapshot video into filesDir/VIDEO_NAME only when none is running, so repeated
    // calls do not start a second recording.
    override fun takeVideo() {
        with(binding.camera) {
            if (!isTakingVideo) {
                takeVideoSnapshot(File(requireContext().filesDir, VIDEO_NAME))
            }
        }
    }

}

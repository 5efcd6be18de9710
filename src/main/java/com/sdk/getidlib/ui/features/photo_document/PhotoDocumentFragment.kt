/*
 * Runs a document-photo capture screen. It shows a CameraView preview behind a framing rectangle,
 * takes a preview snapshot or accepts an image picked from the gallery, crops the camera result to
 * the frame, and passes it to the presenter. The presenter drives the screen back through the View
 * contract: it toggles the photo preview, shows error bottom sheets, and changes titles and
 * warnings. Camera and gallery access go through a PermissionRequestFragment added under a shared
 * tag, and its grant or denial callbacks start the camera or the gallery pick. The lifecycle order
 * matters: onStart checks permission and sizes the frame, onResume builds the document-detection
 * helper, onPause pauses it, and onDestroyView detaches the camera listener.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.Glide
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.features.photo_document.docdetection.DocumentDetectorUiHelper
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.ImageRoundedCorners
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import com.sdk.getidlib.presentation.features.photo_document.PhotoDocumentContract
import java.io.FileNotFoundException

/**
 * Abstract, so only a subclass is instantiated. The fragment is the presenter's View, the
 * permission fragment's listener and a global-error dismiss listener, and each role reaches back
 * into the same binding and presenter.
 */
abstract class PhotoDocumentFragment : BaseFragment<FragmentPhotoDocumentBinding, PhotoDocumentContract.Presenter>(), PhotoDocumentContract.View, PermissionRequestFragment.Listener, OnGlobalErrorDismissListener {

    companion object {
        /**
         * Used as the log tag when bitmap cropping fails and when removing the permission fragment
         * fails.
         */
        val TAG: String = "PhotoDocumentFragment"
    }

    /**
     * A new instance is created in every onResume. Methods that pause or resume detection, such as
     * changePreviewVisibility and the capture button's click handler, need onResume to have run
     * first, because reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var documentDetectorUiHelper: DocumentDetectorUiHelper

    /**
     * Both animations are loaded in onStart, and showBottomSheetError plays them when sheets slide
     * in and out. A bottom sheet shown before the first onStart would read an unset lateinit.
     */
    private lateinit var slideDownAnimation: Animation
    private lateinit var slideUpAnimation: Animation

    /**
     * Passed to BaseFragment, which uses it to inflate FragmentPhotoDocumentBinding; the `binding`
     * used throughout comes from it.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentBinding =
        PhotoDocumentFragmentBindingInflaterClosure

    /**
     * Read only by configureRectangle: true gives the frame an 11:7 width-to-height ratio and
     * false gives 7:11.
     */
    private var isFrameInLandscape = true

    /**
     * The presenter decides whether a back press leaves the screen. When shouldNavigateBack
     * returns false, the press is consumed and nothing happens here.
     */
    override fun onBackPressed() {
        if (presenter.shouldNavigateBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Registered in initCamera and removed in onDestroyView. onPictureTaken fires after
     * takePictureSnapshot completes, and hands the result to the asynchronous bitmap decode.
     */
    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            convertToBitmap(result)
        }
    }

    /**
     * Forwards to the blink view on the camera screen; the presenter decides when this is called.
     */
    override fun blink() {
        binding.blinkView.blink()
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created. The launcher is fired from getImageFromLibrary.
     */
    private var chooseFileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The preview is opened before the picked image loads. This clears any old bitmap,
                // re-enables its buttons and pauses document detection while the image is fetched.
                changePreviewVisibility(true)
                try {
                    val intent = result.data
                    // If the result carries no intent or URI, nothing is loaded, and the preview
                    // opened above stays up with no image.
                    val imageUri = intent?.data
                    imageUri?.let {
                        // Glide decodes the URI on its own threads, so the bitmap does not exist
                        // when this block returns.
                        val res = Glide.with(requireContext())
                            .asBitmap()
                            .load(imageUri)

                        // The decoded bitmap is delivered later to
                        // PhotoDocumentFragmentChooseFileResultLauncherClosure1x1x1, which
                        // receives this fragment and the picked URI.
                        res.into(PhotoDocumentFragmentChooseFileResultLauncherClosure1x1x1(this, imageUri))
                    }
                } catch (e: FileNotFoundException) {
                    // Restores the take-photo and gallery controls that getImageFromLibrary hid
                    // before launching the picker.
                    hideLoading()
                    showActionButtons(true)
                    e.printStackTrace()
                    Log.e(
                        "Get image from library",
                        "Something went wrong"
                    )
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the picker also brings back the controls that getImageFromLibrary
                // hid. Result codes other than OK and CANCELED leave them hidden.
                hideLoading()
                showActionButtons(true)
                Log.i("Get image from library", "RESULT_CANCELED")
            }
        }

    /**
     * Runs on every onStart. Without camera permission it adds the permission fragment, and
     * initCamera runs later from permissionGranted. With permission, it hides the permission
     * layout and starts the camera at once.
     */
    private fun checkPermissionBeforeStartCamera() {
        if (isCameraPermissionNeeded()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            changePermissionLayoutVisibility(false)
            initCamera()
        }
    }

    /**
     * Sets the overlay frame's shape through its ConstraintLayout dimensionRatio. Assigning
     * layoutParams back requests a new layout, so the change takes effect.
     */
    private fun configureRectangle() {
        val frameView = binding.viewOverlayFrame
        val params = frameView.layoutParams as ConstraintLayout.LayoutParams
        // dimensionRatio reads as width:height, so with "11:7" a frame 1100 px wide is laid out
        // 700 px tall. With "7:11" the same width gives about 1729 px of height.
        params.dimensionRatio = if (isFrameInLandscape) "11:7" else "7:11"

        frameView.layoutParams = params
    }

    override fun changePageTitle(title: String) {
        // The binding is read once on the calling thread, and the runnable keeps that reference.
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise. With no activity attached, the title is not changed.
        val binding = binding
        activity?.runOnUiThread {
            binding.tvPageTitle.text = title
        }
    }

    /**
     * Showing the layout themes it, fills in the permission texts and wires the settings button.
     * Hiding it also clears the button's listener, so a hidden layout cannot trigger the settings
     * flow.
     */
    override fun changePermissionLayoutVisibility(
        visibility: Boolean,
        permission: String?,
        permissionDescription: String?
    ) {
        val permissionLayoutBinding = binding.cameraPermission

        if (visibility) {
            permissionLayoutBinding.root.show()
            changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
            permissionLayoutBinding.root.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))

            // Either text may be null. TextView shows a null text as empty.
            permissionLayoutBinding.tvPermision.text = permission
            permissionLayoutBinding.tvPermissionDescription.text = permissionDescription
            permissionLayoutBinding.tvGoToSettings.text =
                Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)

            CommonUtils.applyPrimaryTextColor(
                ThemeInstance,
                ColorUtils,
                permissionLayoutBinding.tvPermision
            )
            CommonUtils.applySecondaryTextColor(
                ThemeInstance,
                ColorUtils,
                permissionLayoutBinding.tvPermissionDescription
            )

            permissionLayoutBinding.tvGoToSettings.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor
                )
            )

            // The button background is a selector built from the primary button color, with the
            // hover color attached through makeButtonSelector. The same pattern themes every
            // button in this file.
            permissionLayoutBinding.tvGoToSettings.setBackgroundDrawable(
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                    this@PhotoDocumentFragment.resources
                ).makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    )
                )
            )

            permissionLayoutBinding.root.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))

            // The click only informs the presenter. openAppSettings is the View method that
            // actually opens the system settings screen for this app.
            permissionLayoutBinding.tvGoToSettings.setOnClickListener {
                presenter.onClickToGoSettings()
            }
        } else {
            permissionLayoutBinding.root.gone()
            permissionLayoutBinding.tvGoToSettings.setOnClickListener(null)
        }
    }

    /**
     * Resets the preview each time it is toggled. It clears the previous bitmap, re-enables the
     * Use and Retake buttons that the setContinueMode handlers disable, and brings the capture
     * controls back when the preview closes. The toolbar switches to the primary text color over
     * the preview and to the camera button color over the camera. Document detection is paused
     * while the preview is up and resumed when it closes.
     */
    override fun changePreviewVisibility(visibility: Boolean) {
        val binding = binding.photoPreview
        with(binding.ivPreview) {
            // Cleared so that a stale photo never shows before showPreviewPicture supplies the new
            // one.
            setImageBitmap(null)
        }
        // Both buttons are disabled by the use-photo click handlers from setContinueMode, so every
        // toggle re-arms them.
        binding.tvUsePhoto.isEnabled = true
        binding.tvRetake.isEnabled = true
        if (!visibility) {
            // Only on hiding: the capture button and, when the presenter allows, the gallery view
            // come back. Hiding them on capture is done elsewhere.
            showActionButtons(true)
        }
        binding.clPhotoPreview.setVisibility(visibility, true)
        val color = if (visibility) {
            ThemeInstance.theme.primaryTextColor
        } else {
            ThemeInstance.theme.mobileCameraButtonColor
        }
        changeToolbarContentColor(color)
        if (visibility) {
            // Requires documentDetectorUiHelper to have been set by onResume.
            documentDetectorUiHelper.pauseDocumentDetection()
        } else {
            documentDetectorUiHelper.resumeDocumentDetection()
        }
    }

    /**
     * PictureResult.toBitmap decodes on a background thread and calls back with a bitmap that may
     * be null. processBitmap accepts the nullable value.
     */
    private fun convertToBitmap(result: PictureResult) {
        result.toBitmap {
            processBitmap(it)
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while the binding and its camera
        // view are still reachable.
        binding.camera.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    /**
     * Once the global error dialog is dismissed, the preview is reopened, which also keeps
     * document detection paused.
     */
    override fun onGlobalErrorDismissed() {
        changePreviewVisibility(true)
    }

    /**
     * The permission check runs first and may start the camera. The frame ratio is applied before
     * the blurred overlay reads the frame view. The animations are reloaded on every start.
     */
    override fun onStart() {
        super.onStart()
        checkPermissionBeforeStartCamera()
        configureRectangle()

        // Looked up by id rather than through the binding. If the view is absent, the ?. calls
        // skip its setup.
        val image = view?.findViewById<BlurredOverlayLayout>(R.id.blurredOverlay)
        // The overlay gets the frame view and a corner radius of 16F. Its background is tinted
        // with the theme's camera background color.
        image?.setOverlayFrame(binding.viewOverlayFrame)
        image?.setCornerRadius(16F)
        image?.background?.setTint(
            ColorUtils.parse(
                ThemeInstance.theme.mobileCameraBackgroundColor
            )
        )

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_down)
    }

    /**
     * The capture and gallery controls are hidden before the picker opens. They come back on
     * cancel, on FileNotFoundException, or when changePreviewVisibility(false) runs.
     */
    private fun getImageFromLibrary() {
        showActionButtons(false)
        val imageIntent = Intent(Intent.ACTION_PICK)
        imageIntent.type = "image/*"

        chooseFileResultLauncher.launch(imageIntent)
    }

    /**
     * Uri.fromParts builds a "package:" URI for this app, so the system opens this app's details
     * page in Settings, where permissions can be granted.
     */
    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * The helper is paused before super.onPause. onResume then replaces it with a fresh instance.
     */
    override fun onPause() {
        documentDetectorUiHelper.onPause()
        super.onPause()
    }

    /**
     * Each resume builds a new DocumentDetectorUiHelper. It receives the message view, the
     * activity, the capture button, the camera, the frame, a PhotoDocumentFragmentOnResumeClosure
     * over the presenter, and whether auto-capture is enabled. Detection is then paused or resumed
     * from presenter.isPreviewShowed, so returning to the screen with the preview open keeps
     * detection off.
     */
    override fun onResume() {
        super.onResume()
        documentDetectorUiHelper = DocumentDetectorUiHelper()
        documentDetectorUiHelper.setUp(
            binding.docDetectionMessageView,
            requireActivity(),
            binding.btnTakePhoto,
            binding.camera,
            binding.viewOverlayFrame,
            PhotoDocumentFragmentOnResumeClosure(presenter),
            presenter.isAutoCaptureEnabled()
        )
        documentDetectorUiHelper.onResume()
        // Without this check, detection would run on the hidden camera while a captured photo is
        // being reviewed.
        if (presenter.isPreviewShowed()) {
            documentDetectorUiHelper.pauseDocumentDetection()
        } else {
            documentDetectorUiHelper.resumeDocumentDetection()
        }
    }

    /**
     * The presenter receives the permission name, or an empty string when it is null. The
     * permission fragment is then removed so that a later request can add a new one.
     */
    override fun permissionDenied(messageDenied: String?, permissionName: String?) {
        presenter.permissionDenied(permissionName.orEmpty())
        removePermissionFragment()
    }

    /**
     * Camera permission starts the camera. Either image-read permission (READ_MEDIA_IMAGES on API
     * 33+, READ_EXTERNAL_STORAGE below) opens the gallery picker right away. For any granted name,
     * the permission layout is then hidden and the permission fragment removed.
     */
    override fun permissionGranted(permissionName: String) {
        when (permissionName) {
            Manifest.permission.CAMERA -> initCamera()
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES -> {
                getImageFromLibrary()
            }
        }
        changePermissionLayoutVisibility(false)
        removePermissionFragment()
    }

    /**
     * Chooses which presenter call the Use button makes: true calls onContinueClicked and false
     * calls onUsePhotoClicked. Either handler disables both preview buttons on the first tap, so
     * further taps do nothing until changePreviewVisibility re-enables them.
     */
    override fun setContinueMode(bContinue: Boolean) {
        with(binding.photoPreview) {
            if (bContinue) {
                tvUsePhoto.setOnClickListener {
                    presenter.onContinueClicked()
                    tvUsePhoto.isEnabled = false
                    tvRetake.isEnabled = false
                }
            } else {
                tvUsePhoto.setOnClickListener {
                    presenter.onUsePhotoClicked()
                    tvUsePhoto.isEnabled = false
                    tvRetake.isEnabled = false
                }
            }
        }
    }

    /**
     * The preview layout has its own tvPageTitle and tvPageSubtitle, separate from the camera
     * screen's, and the inner `with(photoPreview)` sets those. The outer tvPageSubtitle holds the
     * positioning hint.
     */
    override fun setTranslation() {
        with(binding) {
            tvPageSubtitle.text = Localization.translation(TranslationKey.DOCUMENT_GUIDE_POSITIONDOCUMENTRECTANGLE)
            with(photoPreview) {
                tvRetake.text = Localization.translation(
                    TranslationKey.GLOBAL_SHARED_RETAKE
                )
                tvUsePhoto.text = Localization.translation(
                    TranslationKey.GLOBAL_SHARED_USEPHOTO_MOBILE
                )
                tvPageTitle.text = Localization.translation(TranslationKey.DOCUMENT_SHARED_PREVIEWHEADER)
                tvPageSubtitle.text =
                    Localization.translation(TranslationKey.DOCUMENT_PREVIEW_QUALITYQUESTION)
            }

            btnTakePhoto.text = Localization.translation(
                TranslationKey.GLOBAL_SHARED_MAKEPHOTO
            )
        }
    }

    /**
     * presenter.setView must come before presenter.onStart so that the presenter can call back
     * into this view during start. setDesign runs last and itself queries presenter.isRTL.
     */
    override fun setup() {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        presenter.setView(this)
        presenter.onStart()

        setDesign()
    }

    /**
     * Shows the shared shadow overlay and slides in one bottom sheet chosen by the error type.
     * Each sheet's button slides the sheet out, hides the sheet and the overlay, and asks the
     * presenter to retake. BackOrFrontSideNotRecognisable, DocumentBordersTooClose and
     * GeneralError call onRetakeClicked; FieldsNotRecognised, SignatureMissing and
     * DocumentNotIdentifiable call onRetakeFromErrorClicked.
     */
    override fun showBottomSheetError(dialogError: ErrorUiModel) {
        binding.shadowOverlay.show()
        when (dialogError) {
            is PhotoDocumentErrorUiModel.BackOrFrontSideNotRecognisable -> {
                // The title comes from the error model. The three rule rows (in focus, no glare,
                // corners visible) use fixed translations and layered illustrations.
                with(binding.backSideNotRecognisableBottomSheet) {
                    documentErrorDialogRootView.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )

                    root.show()
                    // The view is shown before the animation starts, so the slide-up plays on a
                    // visible sheet.
                    root.startAnimation(slideUpAnimation)

                    CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, tvTitle)
                    tvTitle.text = dialogError.title
                    CommonUtils.applySecondaryTextColor(
                        ThemeInstance,
                        ColorUtils,
                        photoDocumentErrorAvoidBlurText
                    )
                    with(photoDocumentErrorAvoidBlurText) {
                        text = Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
                    }
                    CommonUtils.applySecondaryTextColor(
                        ThemeInstance,
                        ColorUtils,
                        photoDocumentErrorAvoidGlareText
                    )
                    with(photoDocumentErrorAvoidGlareText) {
                        text = Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE)
                    }
                    CommonUtils.applySecondaryTextColor(
                        ThemeInstance,
                        ColorUtils,
                        photoDocumentErrorCornerVisibilityText
                    )
                    with(photoDocumentErrorCornerVisibilityText) {
                        text = Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE)
                    }

                    tvStatusDialogAccept.setOnClickListener {
                        // The slide-down is started on the view and the view is hidden immediately
                        // after.
                        root.startAnimation(slideDownAnimation)
                        root.hide()
                        binding.shadowOverlay.hide()

                        presenter.onRetakeClicked()
                    }

                    tvStatusDialogAccept.setBackgroundDrawable(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ).makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@PhotoDocumentFragment.resources
                            )
                        )
                    )
                    tvStatusDialogAccept.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )
                    tvStatusDialogAccept.text =
                        Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)

                    // In setColouredImages, layer one takes the primary text tint, layers two and
                    // four take the error tint, layer three keeps its own colors, and an optional
                    // fifth layer sits on top untinted.
                    setColouredImages(
                        photoDocumentErrorAvoidBlurImage,
                        R.drawable.sdk_photo_rule_layer_1,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2
                    )

                    // Same base layers as the blur image, plus the glare layer passed fifth so it
                    // draws over them.
                    setColouredImages(
                        photoDocumentErrorAvoidGlare,
                        R.drawable.sdk_photo_rule_layer_1,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2,
                        R.drawable.sdk_photo_rule_glare_layer
                    )

                    // The out-of-frame layer goes first, so it is drawn at the bottom and takes
                    // the primary text tint.
                    setColouredImages(
                        photoDocumentErrorCornerVisibility,
                        R.drawable.sdk_photo_rule_out_of_frame_layer,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2
                    )
                }
            }

            is PhotoDocumentErrorUiModel.DocumentBordersTooClose -> {
                with(binding.documentBordersTooCloseBottomSheet) {
                    documentErrorDialogRootView.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )

                    root.show()
                    root.startAnimation(slideUpAnimation)

                    CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, tvTitle)
                    tvTitle.text = dialogError.title

                    setColouredImages(
                        photoDocumentErrorAvoidBlurImage,
                        R.drawable.sdk_photo_rule_out_of_frame_layer,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2
                    )
                    // setPadding takes pixels, so this image is inset 140 px on the left and right
                    // at any screen density.
                    photoDocumentErrorAvoidBlurImage.setPadding(140, 0, 140, 0)

                    tvStatusDialogAccept.setOnClickListener {
                        root.startAnimation(slideDownAnimation)
                        root.hide()
                        binding.shadowOverlay.hide()
                        presenter.onRetakeClicked()
                    }

                    tvStatusDialogAccept.setBackgroundDrawable(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ).makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@PhotoDocumentFragment.resources
                            )
                        )
                    )
                    tvStatusDialogAccept.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )
                    tvStatusDialogAccept.text =
                        Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
                }
            }

            is PhotoDocumentErrorUiModel.FieldsNotRecognised -> {
                // A fresh adapter is built per call. The lazy delegate creates it when setAdapter
                // first reads it, with
                // PhotoDocumentFragmentShowBottomSheetErrorMissingFieldAdapterClosure2x1 given
                // this fragment.
                val missingFieldAdapter by lazy {
                    ItemsListAdapter<String>(PhotoDocumentFragmentShowBottomSheetErrorMissingFieldAdapterClosure2x1(this))
                }

                with(binding.fieldsNotRecognisedBottomSheet) {
                    documentErrorDialogRootView.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )
                    root.show()
                    root.startAnimation(slideUpAnimation)

                    CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, tvTitle)
                    tvTitle.text = dialogError.title

                    photoDocumentErrorRequiredFieldsView.setAdapter(missingFieldAdapter)
                    // The list rows are the field names carried by the error model. An empty list
                    // shows the sheet with no rows.
                    missingFieldAdapter.setAdapterItems(dialogError.fields)

                    tvStatusDialogAccept.setOnClickListener {
                        root.startAnimation(slideDownAnimation)
                        root.hide()
                        binding.shadowOverlay.hide()
                        presenter.onRetakeFromErrorClicked()
                    }

                    tvStatusDialogAccept.setBackgroundDrawable(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ).makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@PhotoDocumentFragment.resources
                            )
                        )
                    )
                    tvStatusDialogAccept.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )
                    tvStatusDialogAccept.text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
                }
            }

            is PhotoDocumentErrorUiModel.SignatureMissing -> {
                with(binding.documentSignatureErrorBottomSheet) {
                    binding.shadowOverlay.show()

                    root.show()
                    root.startAnimation(slideUpAnimation)

                    signatureTryAgainButton.setOnClickListener {
                        root.startAnimation(slideDownAnimation)
                        root.hide()
                        binding.shadowOverlay.hide()

                        presenter.onRetakeFromErrorClicked()
                    }

                    tvSignatureErrorTitle.text =
                        Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_TITLE)

                    tvInstruction1.text =
                        Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_LINE_1)

                    tvInstruction2.text =
                        Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_LINE_2)

                    tvInstruction3.text =
                        Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_LINE_3)

                    signatureTryAgainButton.text =
                        Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)

                    // All three instruction lines share the secondary text color.
                    listOf(
                        tvInstruction1,
                        tvInstruction2,
                        tvInstruction3
                    ).forEach {
                        CommonUtils.applySecondaryTextColor(
                            ThemeInstance,
                            ColorUtils,
                            it
                        )
                    }

                    signatureMissingBottomSheetRootView.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )

                    CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, tvSignatureErrorTitle)

                    signatureTryAgainButton.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )

                    signatureTryAgainButton.setBackgroundDrawable(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ).makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@PhotoDocumentFragment.resources
                            )
                        )
                    )
                }
            }

            // DocumentNotIdentifiable is matched as an object by equality, without `is`, and
            // carries no title of its own.
            PhotoDocumentErrorUiModel.DocumentNotIdentifiable -> {
                with(binding.documentNotIdentifiableBottomSheet) {
                    documentErrorDialogRootView.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )

                    root.show()
                    root.startAnimation(slideUpAnimation)

                    CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, tvTitle)
                    with(tvTitle) {
                        // Unlike the other sheets, the title comes from a fixed translation and
                        // not from the error model.
                        text = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT)
                    }
                    CommonUtils.applySecondaryTextColor(
                        ThemeInstance,
                        ColorUtils,
                        photoDocumentErrorAvoidBlurText
                    )
                    with(photoDocumentErrorAvoidBlurText) {
                        text = Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
                    }
                    CommonUtils.applySecondaryTextColor(
                        ThemeInstance,
                        ColorUtils,
                        photoDocumentErrorAvoidGlareText
                    )
                    with(photoDocumentErrorAvoidGlareText) {
                        text = Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE)
                    }
                    CommonUtils.applySecondaryTextColor(
                        ThemeInstance,
                        ColorUtils,
                        photoDocumentErrorCornerVisibilityText
                    )
                    with(photoDocumentErrorCornerVisibilityText) {
                        text = Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE)
                    }

                    tvStatusDialogAccept.setOnClickListener {
                        root.startAnimation(slideDownAnimation)
                        root.hide()
                        binding.shadowOverlay.hide()
                        presenter.onRetakeFromErrorClicked()
                    }

                    tvStatusDialogAccept.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )
                    tvStatusDialogAccept.text =
                        Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)

                    tvStatusDialogAccept.setBackgroundDrawable(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ).makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@PhotoDocumentFragment.resources
                            )
                        )
                    )

                    setColouredImages(
                        photoDocumentErrorAvoidBlurImage,
                        R.drawable.sdk_photo_rule_layer_1,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2
                    )

                    setColouredImages(
                        photoDocumentErrorAvoidGlare,
                        R.drawable.sdk_photo_rule_layer_1,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2,
                        R.drawable.sdk_photo_rule_glare_layer
                    )

                    setColouredImages(
                        photoDocumentErrorCornerVisibility,
                        R.drawable.sdk_photo_rule_out_of_frame_layer,
                        R.drawable.sdk_photo_rule_layer_4,
                        R.drawable.sdk_photo_rule_layer_3,
                        R.drawable.sdk_photo_rule_layer_2
                    )
                }
            }

            is PhotoDocumentErrorUiModel.GeneralError -> {
                with(binding.documentGeneralErrorBottomSheet) {
                    documentErrorDialogRootView.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )

                    root.show()
                    root.startAnimation(slideUpAnimation)

                    CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, documentGeneralErrorTitle)
                    // The title comes from the model. The description below is optional.
                    documentGeneralErrorTitle.text = dialogError.title

                    // The description is shown only when non-empty; an empty description hides
                    // its view.
                    if (dialogError.description.isNotEmpty()) {
                        CommonUtils.applySecondaryTextColor(
                            ThemeInstance,
                            ColorUtils,
                            documentGeneralErrorDescription
                        )
                        documentGeneralErrorDescription.text = dialogError.description
                        documentGeneralErrorDescription.visible()
                    } else {
                        documentGeneralErrorDescription.gone()
                    }

                    documentGeneralErrorButton.setBackgroundDrawable(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ).makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                                this@PhotoDocumentFragment.resources
                            )
                        )
                    )

                    documentGeneralErrorButton.setOnClickListener {
                        root.startAnimation(slideDownAnimation)
                        root.hide()
                        binding.shadowOverlay.hide()

                        presenter.onRetakeClicked()
                    }

                    documentGeneralErrorButton.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )
                }
            }
        }
    }

    /**
     * The bitmap is given 12f rounded corners by ImageRoundedCorners with the fragment context
     * before it is shown.
     */
    override fun showPreviewPicture(image: Bitmap) {
        val roundedImage = ImageRoundedCorners.getRoundedCornerBitmap(image, 12f, context)
        binding.photoPreview.ivPreview.setImageBitmap(roundedImage)
    }

    /**
     * BitmapUtil.getImage loads the file at the path. If it returns null, the preview keeps
     * whatever it showed before.
     */
    override fun showPreviewPicture(imagePath: String) {
        val bitmap = BitmapUtil.getImage(imagePath)
        bitmap?.let {
            showPreviewPicture(it)
        }
    }

    /**
     * Only true has an effect here. After that, showActionButtons controls the gallery view's
     * visibility.
     */
    override fun showUploadPhotoButton(show: Boolean) {
        if (show) {
            setupUploadPhotoView()
        }
    }

    override fun showWarning() {
        binding.clWarningHint.show()
    }

    /**
     * CameraView's takePictureSnapshot grabs the current preview frame instead of running a full
     * capture. The result reaches cameraListener.onPictureTaken.
     */
    override fun takePicture() {
        binding.camera.takePictureSnapshot()
    }

    /**
     * Must run only with camera permission held. setLifecycleOwner ties camera open and close to
     * the view lifecycle. Removing the listener before adding it means repeated calls from onStart
     * or permissionGranted never register it twice.
     */
    private fun initCamera() {
        with(binding.camera) {
            setLifecycleOwner(viewLifecycleOwner)

            removeCameraListener(cameraListener)
            addCameraListener(cameraListener)

            // Camera settings: no audio, the Camera2 engine, the back camera, tap to autofocus,
            // picture mode, a SurfaceView preview, device orientation off and HDR on.
            audio = Audio.OFF
            engine = Engine.CAMERA2
            facing = Facing.BACK
            mapGesture(
                Gesture.TAP,
                GestureAction.AUTO_FOCUS
            )
            mode = Mode.PICTURE
            preview = Preview.SURFACE
            setUseDeviceOrientation(false)
            hdr = Hdr.ON
        }
        // Wires the capture and retake buttons and installs the default use-photo handler.
        setListeners()
    }

    private fun isCameraPermissionNeeded(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Has side effects as well as answering. When the read permission is missing, it adds the
     * permission fragment for the API-appropriate permission and returns false, and the gallery
     * then opens from permissionGranted. When the permission is held, it removes any permission
     * fragment, hides the permission layout and returns true.
     */
    private fun isReadImagePermissionGranted(): Boolean {
        val shouldShowReadImagePermission = shouldShowReadImagePermission()
        return if (shouldShowReadImagePermission) {

            val permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            startPermissionFragment(permission)
            false
        } else {
            removePermissionFragment()
            changePermissionLayoutVisibility(false)
            true
        }
    }

    /**
     * A null bitmap shows a toast and still reaches the presenter: resizeBitmapByFrame returns
     * null for null input, so both the cropped and the original arguments are null.
     */
    private fun processBitmap(original: Bitmap?) {
        if (original == null) {
            showToast("bitmap == null")
        }

        // If cropping throws, the exception is logged and the presenter gets a null cropped bitmap
        // alongside the original.
        val bitmap = try {
            resizeBitmapByFrame(original)
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            null
        }
        presenter.onPictureFromCameraTaken(bitmap, original, requireContext())
    }

    /**
     * Returns the commit identifier when a fragment was found and removed. If commit throws
     * IllegalStateException (for example after the state is saved), it returns the Int from Log.e.
     * It returns null when no fragment is tagged.
     */
    private fun removePermissionFragment(): Int? {
        val existingFragment =
            parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)
        if (existingFragment != null) {
            return try {
                val transaction = parentFragmentManager.beginTransaction()
                transaction.remove(existingFragment)
                transaction.commit()
            } catch (e: IllegalStateException) {
                Log.e(
                    TAG,
                    e.toString()
                )
            }
        }
        return null
    }

    /**
     * Crops through the Bitmap extension resizeBitmapByFrame, using the overlay frame and the
     * camera view for geometry with 1.4f passed as is. A null input yields null.
     */
    private fun resizeBitmapByFrame(bitmap: Bitmap?): Bitmap? {
        val binding = binding

        return bitmap?.resizeBitmapByFrame(binding.viewOverlayFrame, binding.camera, 1.4f)
    }

    private fun setBackgroundColor(view: View?) {
        view?.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.cameraOverlayBackgroundColor))
    }

    /**
     * Builds a LayerDrawable for a rule illustration. Layer one is tinted with the primary text
     * color, layers two and four with the error color, and layer three keeps its own colors. An
     * optional fifth drawable is added last so it draws on top.
     */
    private fun setColouredImages(
        view: AppCompatImageView,

        @DrawableRes drawable1: Int,
        @DrawableRes drawable2: Int,
        @DrawableRes drawable3: Int,
        @DrawableRes drawable4: Int,
        @DrawableRes drawable5: Int? = null,
    ) {
        // getDrawable is called with a null theme, and each ?.apply skips tinting when a drawable
        // is null.
        val list =
            arrayOf(
                view.resources.getDrawable(drawable1, null)?.apply {
                    setTint(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
                },
                view.resources.getDrawable(drawable2, null)?.apply {
                    this.setTint(ColorUtils.parse(ThemeInstance.theme.errorColor))
                },
                view.resources.getDrawable(drawable3, null),
                view.resources.getDrawable(drawable4, null)?.apply {
                    this.setTint(ColorUtils.parse(ThemeInstance.theme.errorColor))
                }
            )

        // The optional fifth drawable is stacked on top of the four tinted layers
        val layers: Array<Drawable?> =
            drawable5
                ?.let {
                    list + view.resources.getDrawable(it, null)
                }
                ?: list
        // LayerDrawable draws its array in order, so index 0 is at the bottom and the last entry
        // is on top.
        val layerDrawable = LayerDrawable(layers)

        view.setImageDrawable(layerDrawable)
    }

    /**
     * Applies theme colors to the camera screen, the preview layout and the permission layout, and
     * sets the warning text and layout direction. It runs once from setup, after the presenter is
     * started.
     */
    private fun setDesign() {
        with(binding) {
            tvPageTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            tvPageSubtitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            btnTakePhoto.setBackgroundDrawable(
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                    resources
                ).makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                        resources
                    )
                )
            )
            btnTakePhoto.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor
                )
            )
            with(photoPreview) {
                CommonUtils.applyPrimaryTextColor(
                    ThemeInstance,
                    ColorUtils,
                    tvPageTitle
                )
                CommonUtils.applySecondaryTextColor(
                    ThemeInstance,
                    ColorUtils,
                    tvPageSubtitle
                )
                tvUsePhoto.setBackgroundDrawable(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                        resources
                    ).makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                            resources
                        )
                    )
                )
                tvUsePhoto.setTextColor(
                    ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
                )
                tvRetake.setBackgroundDrawable(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.secondaryButtonBackgroundColor),
                        resources
                    ).makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(ThemeInstance.theme.secondaryButtonHoverBackgroundColor),
                            resources
                        )
                    )
                )
                tvRetake.setTextColor(
                    ColorUtils.parse(
                        ThemeInstance.theme.secondaryButtonTextColor
                    )
                )
                // The view binding exposes gradientView as nullable, which happens when some
                // layout variants lack the view. The tint is applied only where it exists.
                gradientView?.let {
                    it.background.setTint(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )
                }
            }
            tvWarningMessage.text =
                Localization.translation(TranslationKey.DOCUMENT_GUIDE_CONTAINSIGNATURE)

            with(photoPreview) {
                // Only the preview layout's direction follows the presenter's right-to-left flag.
                if (presenter.isRTL()) {
                    clPhotoPreview.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    clPhotoPreview.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                clPhotoPreview.background.setTint(
                    ColorUtils.parse(
                        ThemeInstance.theme.primaryBackgroundColor
                    )
                )
            }
            with(cameraPermission) {
                CommonUtils.applySecondaryTextColor(
                    ThemeInstance,
                    ColorUtils,
                    tvPermissionDescription
                )
                // SRC_IN keeps the background's shape and alpha but replaces its colors with the
                // primary button color.
                tvGoToSettings.background?.setColorFilter(
                    PorterDuffColorFilter(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonBackgroundColor
                        ), PorterDuff.Mode.SRC_IN
                    )
                )
                tvGoToSettings.setTextColor(
                    ColorUtils.parse(
                        ThemeInstance.theme.primaryButtonTextColor
                    )
                )
                root.background.setTint(
                    ColorUtils.parse(
                        ThemeInstance.theme.primaryBackgroundColor
                    )
                )
            }
        }
    }

    /**
     * The capture button pauses detection, asks the presenter to capture, and hides the capture
     * controls until the preview closes. The retake button first resets the Use button to its
     * default handler, then asks the presenter to retake.
     */
    private fun setListeners() {
        with(binding) {
            btnTakePhoto.setOnClickListener {
                documentDetectorUiHelper.pauseDocumentDetection()
                presenter.onCaptureClicked()
                showActionButtons(false)
            }

            with(photoPreview) {
                tvRetake.setOnClickListener {
                    setContinueMode(false)
                    presenter.onRetakeClicked()
                }
            }
        }
        // Starts in use-photo mode. The presenter can later switch the Use button to continue mode
        // through setContinueMode.
        setContinueMode(false)
    }

    /**
     * Shows the gallery entry and underlines its upload link through the text paint. A tap opens
     * the picker only when the read permission is already held; otherwise
     * isReadImagePermissionGranted starts the permission request.
     */
    private fun setupUploadPhotoView() {
        binding.openGalleryView.root.setVisibility(true)
        with(binding.openGalleryView) {
            tvPhotoFromGallery.text =
                Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_CAMERA_PROBLEMS)
            tvUpload.text = Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_UPLOAD)

            tvUpload.paint.isUnderlineText = true

            photoGalleryLayout.setOnClickListener {
                if (isReadImagePermissionGranted()) {
                    getImageFromLibrary()
                }
            }

            val views = listOf(tvPhotoFromGallery, tvUpload)
            views.forEach {
                it.setTextColor(
                    ColorUtils.parse(
                        ThemeInstance.theme.mobileCameraButtonColor
                    )
                )
            }
        }
    }

    /**
     * Returns true when the image-read permission for this API level is not granted:
     * READ_MEDIA_IMAGES on API 33 and above, READ_EXTERNAL_STORAGE below.
     */
    private fun shouldShowReadImagePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        ) != PackageManager.PERMISSION_GRANTED

    /**
     * The gallery view needs both the show flag and the presenter's permission to appear. The
     * capture button follows the flag alone.
     */
    private fun showActionButtons(show: Boolean) {
        with(binding) {
            btnTakePhoto.setVisibility(show)
            openGalleryView.root.setVisibility(show && presenter.shouldShowUploadPhotoButton())
        }
    }

    /**
     * Only one permission fragment exists at a time. If one is already tagged, the call returns
     * and the new request is dropped, even when it names a different permission.
     */
    private fun startPermissionFragment(permission: String) {

        val fragmentManager =
            parentFragmentManager

        val existingFragment =
            fragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)
        if (existingFragment != null) {
            return
        }

        val permissionFragment = PermissionRequestFragment()
        permissionFragment.setPermissionListener(this)

        val bundle = Bundle()
        // The argument keys are literal strings, so they must match what PermissionRequestFragment
        // reads from its arguments. The permission name and the value 4 are passed as given.
        bundle.putString(
            "PERMISSION NAME",
            permission
        )
        bundle.putInt(
            "ATTEMPT_COUNT_MAX",
            4
        )
        permissionFragment.arguments = bundle

        val transaction = fragmentManager.beginTransaction()
        // Added into the fragment_permission container under PermissionRequestFragment.TAG, the
        // tag that both the duplicate check and removePermissionFragment look up.
        transaction.add(
            R.id.fragment_permission,
            permissionFragment,
            PermissionRequestFragment.TAG
        )
        transaction.commit()
    }
}

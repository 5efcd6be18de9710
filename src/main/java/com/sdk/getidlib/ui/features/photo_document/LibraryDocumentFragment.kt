/*
 * Runs the gallery-upload step of document capture: one slot for a single-page document, or front
 * and back slots for two-sided ones, each filled from the system image picker. setup() styles the
 * views, attaches this view to the presenter and starts it; the other contract overrides
 * (setDocState, the preview calls, changeAcceptButtonState and the error views) update the screen
 * when called. Each onStart checks the read-images permission, and the slot click listeners are
 * installed only once it is granted, either at once or through a PermissionRequestFragment whose
 * callbacks come back to permissionGranted or permissionDenied. A pick sets bProcessingImage and
 * blocks further picks, and Glide loads the chosen image into
 * LibraryDocumentFragmentChooseFileResultLauncherClosure1x1.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentPhotoDocumentLibraryBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import graphics.ComposableHelpers
import java.io.FileNotFoundException

class LibraryDocumentFragment : BaseFragment<FragmentPhotoDocumentLibraryBinding, LibraryPhotoDocumentContract.Presenter>(),
    LibraryPhotoDocumentContract.View, PermissionRequestFragment.Listener {

    override val presenter: LibraryPhotoDocumentContract.Presenter by lazy(LibraryDocumentFragmentPresenterClosure2)
    /**
     * Tells which slot the next picked image belongs to; setupClickListener sets it just before
     * the picker opens, so it always matches the last accepted tap.
     */
    var selectedImage = ImageType.SINGLE
    /**
     * Starts as SINGLE, so only the single slot shows until setDocState supplies another layout.
     */
    private var documentType = DocumentState.SINGLE

    /**
     * Picks the full gradient when enabled and its alpha variant when disabled, tints it with the
     * theme's primary button background and installs it as the button background.
     */
    private fun changeAcceptBackground(status: Boolean) {
        val d: Drawable = requireContext().getDrawable(
            if (status) R.drawable.ic_btn_main_gradient
            else R.drawable.ic_btn_main_gradient_alpha
        )!!
        d.addTint(
            ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor), status
        ).let { binding.btnNext.background = d }
    }

    /**
     * Enabling also installs the agree click listener; disabling only clears isEnabled, and
     * Android does not deliver taps to a disabled button.
     */
    override fun changeAcceptButtonState(status: Boolean) {
        changeAcceptBackground(status)
        setBtnAcceptTextColor(status)
        binding.btnNext.isEnabled = status
        if (status) binding.btnNext.setOnClickListener { presenter.onClickAgree() }
    }

    /**
     * Shows or hides the no-gallery-access panel; the toolbar content turns black while it shows,
     * and hiding it also detaches the go-to-settings click listener.
     */
    override fun changeCameraPermissionLayoutVisibility(status: Boolean) {
        with(binding.readFilesPermission) {
            if (status) {
                show(clReadPermission)
                changeToolbarContentColor("#000000")
                tvPermision.text = translation(TranslationKey.ERRORS_SHARED_NOACCESSTOGALLERY)
                tvPermissionDescription.text =
                    translation(TranslationKey.GLOBAL_SHARED_ACCESSTOGALLERYDESCRIPTION_MOBILE)
                tvGoToSettings.text =
                    translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
                tvGoToSettings.setOnClickListener { presenter.onClickGoToSettings() }
            } else {
                gone(clReadPermission)
                tvGoToSettings.setOnClickListener(null)
            }
        }
    }

    // Checks the same permission that checkPermission() requests
    private fun checkIsNeedToShowCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED

    /**
     * Called from every onStart, so access revoked while the app was in the background is caught
     * again on return. Without access, the permission fragment is added and the slots get no
     * listeners yet; with access, any leftover permission fragment and the panel are removed
     * before the listeners go on.
     */
    private fun checkPermission() {
        if (checkIsNeedToShowCameraPermission()) startPermissionFragment(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        else {
            removePermissionFragment()
            changeCameraPermissionLayoutVisibility(false)
            setListeners()
        }
    }

    /**
     * Puts a slot back to its empty look: accent tint at 80 percent, the border drawable, the add
     * layout shown and the pencil hidden. Labels are then refreshed through setCompositionText.
     */
    override fun clearPreview(isFront: Boolean) {
        val colorStateList =
            ColorUtils.getHex(ThemeInstance.theme.accentColor)
        if (isFront) {
            binding.frontImg.setColorFilter(
                ColorTransparentUtils.transparentColor80(colorStateList),
                PorterDuff.Mode.SRC_IN
            )
            binding.frontImg.setImageDrawable(requireActivity().getDrawable(R.drawable.border_image_library))
            show(binding.addFrontImageLayout)
            hide(binding.frontPencil)
        } else {
            binding.backImg.setColorFilter(
                ColorTransparentUtils.transparentColor80(colorStateList),
                PorterDuff.Mode.SRC_IN
            )
            binding.backImg.setImageDrawable(requireActivity().getDrawable(R.drawable.border_image_library))
            show(binding.addBackImageLayout)
            hide(binding.backPencil)
        }
        setCompositionText()
    }

    /**
     * Sets the busy flag before launching, so a second tap between launch and result is ignored by
     * setupClickListener.
     */
    private fun getImageFromLibrary() {
        bProcessingImage = true
        Intent(Intent.ACTION_PICK).apply { type = "image/*" }
            .let { chooseFileResultLauncher.launch(it) }
    }

    override val bindingInflater = LibraryDocumentFragmentBindingInflaterClosure

    /**
     * The agree button starts disabled until the presenter enables it through
     * changeAcceptButtonState.
     */
    private fun initScreen() {
        updateDocState()
        binding.btnNext.isEnabled = false
        binding.btnNext.setOnClickListener { presenter.onClickAgree() }
    }

    /**
     * Back is ignored while the presenter reports a request in progress.
     */
    override fun onBackPressed() {
        if (!presenter.isRequestInProgress) super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        checkPermission()
    }

    /**
     * Opens this app's details page in system settings, identified by a package URI built from the
     * activity's package name.
     */
    override fun openAppSettings() = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", requireActivity().packageName, null)
    }.let { startActivity(it) }

    /**
     * Reports the denial to the presenter and removes the permission fragment; the slot listeners
     * are not installed on this path.
     */
    override fun permissionDenied(messageDenied: String?, permissionName: String?) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    /**
     * Same steps as the granted branch of checkPermission.
     */
    override fun permissionGranted(permissionName: String) {
        removePermissionFragment()
        changeCameraPermissionLayoutVisibility(false)
        setListeners()
    }

    /**
     * Returns null when no fragment carries the tag; otherwise it returns commit()'s result, or
     * Log.e's return value when the transaction throws IllegalStateException.
     */
    private fun removePermissionFragment(): Int? {
        return parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)?.let {
            try {
                parentFragmentManager.beginTransaction().remove(it).commit()
            } catch (e: IllegalStateException) {
                Log.e(TAG, e.toString())
            }
        }
    }

    override fun setAgreeButtonTitle(title: String) {
        binding.btnNext.text = title
    }

    /**
     * Enabled text uses the theme's primary button text color; disabled text uses a 70 percent
     * transparent variant of it.
     */
    private fun setBtnAcceptTextColor(status: Boolean) {
        val sColor =
            if (status) ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
            else ColorTransparentUtils.transparentColor70(ColorUtils.getHex(ThemeInstance.theme.primaryButtonTextColor))
        if (context != null) {
            binding.btnNext.setTextColor(sColor)
        }
    }

    /**
     * Clears and then reapplies the 80 percent accent tint on all three image views, so calling it
     * again does not stack filters; the plus icons and pencil backgrounds get the same tint.
     */
    private fun setDesign() {
        val colorStateList =
            ColorUtils.getHex(ThemeInstance.theme.accentColor)

        binding.root.background
            .setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
        setLayoutDirection(presenter.isRTL)

        listOf(binding.singleImg, binding.frontImg, binding.backImg)
            .forEach { img -> img.clearColorFilter() }

        listOf(binding.singlePlus, binding.frontPlus, binding.backPlus)
            .forEach { img -> img.setColorFilter(ColorTransparentUtils.transparentColor80(colorStateList), PorterDuff.Mode.SRC_IN) }

        listOf(binding.singleImg, binding.frontImg, binding.backImg)
            .forEach { img -> img.setColorFilter(ColorTransparentUtils.transparentColor80(colorStateList), PorterDuff.Mode.SRC_IN) }

        listOf(binding.singlePencil, binding.frontPencil, binding.backPencil)
            .forEach { img -> img.background.setColorFilter(ComposableHelpers.createColorFilter(ColorTransparentUtils.transparentColor80(colorStateList))) }

        CommonUtils.applyPrimaryTextColor(ThemeInstance.Companion, ColorUtils, binding.photoDocumentLibraryTitle)
        CommonUtils.applyPrimaryTextColor(ThemeInstance.Companion, ColorUtils, binding.frontText)
        CommonUtils.applyPrimaryTextColor(ThemeInstance.Companion, ColorUtils, binding.backText)
        CommonUtils.applyPrimaryTextColor(ThemeInstance.Companion, ColorUtils, binding.singleText)
    }

    /**
     * Only the three add-image layouts follow the presenter's RTL flag; other views keep their own
     * direction.
     */
    private fun setLayoutDirection(isRTL: Boolean) {
        val direction =
            if (isRTL) LinearLayout.LAYOUT_DIRECTION_RTL
            else LinearLayout.LAYOUT_DIRECTION_LTR
        listOf(
            binding.addSingleImageLayout,binding.addFrontImageLayout,binding.addBackImageLayout
        ).forEach { layout -> layout.layoutDirection = direction }
    }

    /**
     * Installed only after read access is confirmed, so before that a tap on a slot opens nothing.
     */
    private fun setListeners() {
        setupClickListener(binding.frontContainer, ImageType.FRONT)
        setupClickListener(binding.backContainer, ImageType.BACK)
        setupClickListener(binding.singleContainer, ImageType.SINGLE)
    }

    /**
     * A tap is dropped while the presenter has a request in flight or an earlier pick is still
     * being processed.
     */
    private fun setupClickListener(container: ConstraintLayout, type: ImageType) =
        container.setOnClickListener {
            if (!presenter.isRequestInProgress && !bProcessingImage) {
                selectedImage = type
                getImageFromLibrary()
            }
        }

    /**
     * A color filter of 0 in SRC_OVER mode adds no visible tint, so the picked bitmap shows in its
     * own colors; the add layout is hidden and the pencil shown to mark the slot as filled.
     */
    fun showImagePreview(
        imgView: AppCompatImageView,
        layout: LinearLayout,
        pencilImg: AppCompatImageView,
        resource: Bitmap
    ) {
        imgView.setColorFilter(0, PorterDuff.Mode.SRC_OVER)
        imgView.setImageBitmap(resource)
        hide(layout)
        show(pencilImg)
    }

    /**
     * The permission name and a maximum attempt count of 4 go to the fragment as arguments, and
     * this fragment is registered as its listener.
     */
    private fun startPermissionFragment(permission: String) {
        val fragment = PermissionRequestFragment()
        fragment.setPermissionListener(this)
        fragment.arguments = Bundle().apply {
            putString("PERMISSION NAME", permission)
            putInt("ATTEMPT_COUNT_MAX", 4)
        }
        // commitNow attaches the fragment at once, so a later removePermissionFragment can find it
        // by tag.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_permission, fragment, PermissionRequestFragment.TAG)
            .commitNow()
    }

    /**
     * This override and the other one-line error overrides below only forward to BaseFragment.
     */
    override fun showAcceptableCountryError(show: Boolean) =
        super.showAcceptableCountryError(show)

    /**
     * A null path or a null result from BitmapUtil.getImage resets the back slot to empty through
     * clearPreview(false).
     */
    override fun showBackPreview(filePath: String?) {
        filePath?.let { BitmapUtil.getImage(it) }
            ?.let {
                showImagePreview(
                    imgView = binding.backImg,
                    layout = binding.addBackImageLayout,
                    pencilImg = binding.backPencil,
                    resource = it
                )
            } ?: clearPreview(false)
    }

    override fun showBadPhotoError(show: Boolean) =
        super.showBadPhotoError(show)

    override fun showDocumentError(model: PhotoDocumentErrorUiModel) =
        super.showDocumentError(model)

    override fun showError(mainError: String?, secondaryError: String, show: Boolean) =
        super.showError(mainError, secondaryError, show)

    /**
     * The OK button hides the dialog; the dialog background and title color come from the theme.
     */
    override fun showErrorDialog(mainError: String, secondaryError: String) =
        with(binding.errorDialog) {
            show(root)
            tvTitle.text = mainError
            tvStatusDialogAccept.text =
                translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
            tvStatusDialogAccept.setOnClickListener { hide(root) }
            documentErrorDialogConstraint.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            CommonUtils.applyPrimaryTextColor(ThemeInstance.Companion, ColorUtils, tvTitle)
            // The body is a with block, whose value is its last expression, so it ends in Unit to
            // match the contract's return type.
            Unit
        }

    override fun showExpiredError(show: Boolean) =
        super.showExpiredError(show)

    /** Written (the contract's view shows its errors here): this screen shows each in its error dialog. */
    override fun showBottomSheetError(dialogError: ErrorUiModel) = when (dialogError) {
        is PhotoDocumentErrorUiModel.GeneralError -> showErrorDialog(dialogError.title, dialogError.description)
        else -> showErrorDialog(translation(TranslationKey.GLOBAL_SHARED_ERROR), String())
    }

    /**
     * The isSingle flag routes the bitmap to the single slot or the front slot; if the path or the
     * decoded bitmap is null, clearPreview(true) runs.
     */
    override fun showFrontPreview(filePath: String?, isSingle: Boolean) {
        filePath?.let { BitmapUtil.getImage(it) }
            ?.let {
                if (isSingle)
                    showImagePreview(
                        imgView = binding.singleImg,
                        layout = binding.addSingleImageLayout,
                        pencilImg = binding.singlePencil,
                        resource = it
                    )
                else showImagePreview(
                    imgView = binding.frontImg,
                    layout = binding.addFrontImageLayout,
                    pencilImg = binding.frontPencil,
                    resource = it
                )
            } ?: clearPreview(true)
    }

    override fun showTooOldError(age: Int?, show: Boolean) =
        super.showTooOldError(age, show)

    override fun showTooYoungError(age: Int?, show: Boolean) =
        super.showTooYoungError(age, show)

    override fun showUnacceptableDocumentsError(show: Boolean) =
        super.showUnacceptableDocumentsError(show)

    override fun showUnknownSidesError(show: Boolean) =
        super.showUnknownSidesError(show)

    /**
     * Stores the new layout and right away shows or hides the containers to match it.
     */
    override fun setDocState(documentState: DocumentState) {
        documentType = documentState
        updateDocState()
    }

    /**
     * For TOP_BOTTOM the front slot is labelled with the bottom-page text and the back slot with
     * the top-page text; every other state uses the front-side and back-side labels.
     */
    internal fun setCompositionText() {
        if (documentType == DocumentState.TOP_BOTTOM) {
            binding.frontText.text =
                translation(TranslationKey.DOCUMENT_FROMGALLERY_BOTTOMPAGE)
            binding.backText.text =
                translation(TranslationKey.DOCUMENT_FROMGALLERY_TOPPAGE)
        } else {
            binding.frontText.text =
                translation(TranslationKey.DOCUMENT_FROMGALLERY_FRONTSIDE)
            binding.backText.text =
                translation(TranslationKey.DOCUMENT_FROMGALLERY_BACKSIDE)
        }
    }

    /**
     * SINGLE shows only the single container; any other state hides it and shows both the front
     * and back containers.
     */
    private fun updateDocState() {
        binding.singleContainer.visibility =
            if (documentType == DocumentState.SINGLE) View.VISIBLE
            else View.GONE

        binding.backContainer.visibility =
            if (documentType != DocumentState.SINGLE) View.VISIBLE
            else View.GONE

        binding.frontContainer.visibility =
            if (documentType != DocumentState.SINGLE) View.VISIBLE
            else View.GONE

        setCompositionText()
    }

    /**
     * Composition labels come from setCompositionText, so they follow the current documentType.
     */
    override fun setTranslation() {
        binding.photoDocumentLibraryTitle.text = translation(TranslationKey.DOCUMENT_FROMGALLERY_DESCRIPTION)
        setCompositionText()
        binding.singleText.text = translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)
    }

    /**
     * The view is attached before the presenter's onStart runs, so any view calls made in onStart
     * reach this fragment. initScreen comes afterwards, and the final call asks the presenter to
     * set the agree button to disabled.
     */
    override fun setup() {
        setDesign()
        setLogoImageView(binding.ivPoweredby)
        presenter.run {
            setView(this@LibraryDocumentFragment)
            onStart()
        }
        initScreen()
        presenter.changeAcceptButtonState(false)
    }

    /**
     * Registered as a property initializer, which happens when the fragment is created, before it
     * is started. On RESULT_OK the picked URI goes to Glide as a bitmap; on RESULT_CANCELED the
     * busy flag is cleared so the slots accept taps again.
     */
    private val chooseFileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val data = result.data!!.data
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(data)
                        .into(LibraryDocumentFragmentChooseFileResultLauncherClosure1x1(this, data))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Log.e("Get image from library", "Something went wrong")
                    // Clears the busy flag so a failed pick does not leave every slot ignoring
                    // taps.
                    bProcessingImage = false
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) bProcessingImage = false
        }

    companion object {

        /**
         * Used as the log tag when removing the permission fragment fails.
         */
        val TAG = LibraryDocumentFragment::class.java.simpleName

    }

    // Set while an image is being picked or loaded, so further clicks are ignored
    var bProcessingImage: Boolean = false

}

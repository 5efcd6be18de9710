/*
 * Drives a document photo capture screen and leaves storing the photo to subclasses through
 * saveImage. A shot starts in onCaptureClicked, and the view hands the bitmaps back to
 * onPictureTaken. That method shows the full image, stores the Context and only then calls
 * saveImage, so subclasses can read EXIF data through extractImageMetadata. The isPreviewVisible
 * flag is shared by the preview methods and tells subclasses whether a photo is on screen. Screen
 * flow changes by inserting entries at the repository's next-screen index and handing the list
 * back before navigating.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.MataDataValue
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.common.ActionBarMode
import androidx.exifinterface.media.ExifInterface as ExifReader

abstract class BasePhotoDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) : PhotoDocumentAnalyzerPresenter<PhotoDocumentContract.View>(
    documentTypeRepository, formRepository, setupRepository
),
    PhotoDocumentContract.Presenter {

    private var isPreviewVisible = false
    override lateinit var view: PhotoDocumentContract.View
    override var formTitleScreen: String? = null

    private fun addFlowItem(flowItemKey: String) {
        val flowItem = ScreenFlowItem(flowItemKey, true)
        // The active list is cast and changed in place, then passed back through updateFlowsList
        // so the repository holds the new order.
        val flows = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        // Skips the insert when an equal item is already in the list, so calling this twice does
        // not queue the same screen twice.
        if (!flows.contains(flowItem)) {
            flows.add(flowRepository.indexNextScreen, flowItem)
        }
        flowRepository.updateFlowsList(flows)
    }

    private fun initWarningHint() {
        // The warning appears only when the document type lists "signature" among its required
        // fields.
        if (documentTypeRepository.requiredFields.contains("signature")) {
            view.showWarning()
        }
    }

    /**
     * Returns null when uri is null or no stream can be opened; otherwise it reads six EXIF tags,
     * and a tag missing from the image gives a MataDataValue holding null twice.
     */
    fun extractImageMetadata(uri: Uri?): MetaData? {
        val inputStream = uri?.let { context.contentResolver.openInputStream(it) }

        inputStream?.use {
            val exifReader = ExifReader(it)

            val make = exifReader.getAttribute("Make")
            val model = exifReader.getAttribute("Model")
            val software = exifReader.getAttribute("Software")
            val dateTimeOriginal = exifReader.getAttribute("DateTimeOriginal")
            val dateTime = exifReader.getAttribute("DateTime")
            exifReader.getAttributeInt("Orientation", 1)
            val orientation = exifReader.getAttribute("Orientation")

            // Returning inside use closes the stream before the result leaves the method; each
            // value wraps the same raw string in both slots.
            return MetaData(
                make = MataDataValue(make, make),
                make_model = MataDataValue(model, model),
                software = MataDataValue(software, software),
                capture_date = MataDataValue(dateTimeOriginal, dateTimeOriginal),
                last_modified_date = MataDataValue(dateTime, dateTime),
                orientation = MataDataValue(orientation, orientation)
            )
        }
        return null
    }

    fun goToBackDocumentPhoto() {
        addFlowItem(Screens.BackPhotoDocument.screenKey)
        // Both entries go in at indexNextScreen; if that index does not move between the two
        // calls, the guideline screen lands ahead of the back photo screen.
        if (documentTypeRepository.isShowGuideline) addFlowItem(Screens.BackDocumentAction.screenKey)
        navigateToNextFlowScreen()
    }

    override fun isAutoCaptureEnabled(): Boolean {
        return documentTypeRepository.useDocumentAutoCapture
    }

    /**
     * Returns the same flag as isPreviewVisible(); this one answers the contract, the other serves
     * subclasses.
     */
    override fun isPreviewShowed(): Boolean {
        return isPreviewVisible
    }

    fun isPreviewVisible(): Boolean {
        return isPreviewVisible
    }

    override fun isRTL(): Boolean {
        return documentTypeRepository.getIsRTL()
    }

    override fun isSwitchShapeAllowed(): Boolean {
        // Switching is allowed when no default frame shape is set or the shape is "switchable";
        // any other value locks the shape.
        return documentTypeRepository.defaultFrameShape == null ||
                documentTypeRepository.defaultFrameShape == "switchable"
    }

    override fun onCaptureClicked() {
        // Loading is shown before the shot and cleared again in onPictureTaken.
        view.showLoading()
        view.takePicture()
        view.blink()
    }

    override fun onClickToGoSettings() {
        view.openAppSettings()
        // Denying the permission here ends the verification: the failure is reported and the
        // screen closes right after settings open.
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    override fun onPictureTaken(resized: Bitmap?, original: Bitmap?, requireContext: Context) {
        view.hideLoading()
        // The preview flag is set even when a bitmap is null, although nothing is shown or saved
        // in that case.
        isPreviewVisible = true
        if (resized != null && original != null) {
            showPreview(original)
            // Context has to be assigned before saveImage, since extractImageMetadata opens the
            // uri through context.contentResolver.
            context = requireContext
            saveImage(resized, original)
        }

    }

    override fun onStart() {
        updateCurrentFlowScreen()
        initStateButtonAgree()
        initAgreeButtonTitle()
        initWarningHint()
        view.changeToolbarMode(ActionBarMode.BACK)
    }

    override fun permissionDenied(permissionName: String) {
        // Any other permission name leaves the layout unchanged.
        when (permissionName) {
            Manifest.permission.CAMERA -> {
                view.changePermissionLayoutVisibility(
                    true,
                    Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA),
                    Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
                )
            }
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                view.changePermissionLayoutVisibility(
                    true,
                    Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOGALLERY),
                    Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOGALLERYDESCRIPTION_MOBILE)
                )
            }

        }
    }

    override fun setContinueMode(bContinue: Boolean, data: DocumentData) {
        view.setContinueMode(bContinue)
    }

    fun setPreviewVisible(isPreviewVisible: Boolean) {
        this.isPreviewVisible = isPreviewVisible
    }

    override fun shouldShowUploadPhotoButton(): Boolean {
        return documentTypeRepository.allowDocumentPhotosFromGallery
    }

    abstract fun saveImage(resized: Bitmap, original: Bitmap)

    fun showPreview(image: Bitmap): PhotoDocumentContract.View {
        view.changePreviewVisibility(true)
        view.showPreviewPicture(image)
        return view
    }

    fun showPreview(imagePath: String): PhotoDocumentContract.View {
        // If no bitmap can be loaded from the path, nothing is shown and the view is returned
        // unchanged.
        BitmapUtil.getImage(imagePath)?.let {
            showPreview(it)
        }
        return view
    }

}

/*
 * Handles the front side of a document: a camera or gallery photo is stored through the base
 * presenter, uploaded, and the server answer decides the next screen. Before onPictureTaken runs,
 * the camera and gallery callbacks record where the photo came from and its uri, so saveImage
 * attaches EXIF metadata only for gallery images. onUsePhotoClicked sends the document and
 * branches on the status code. onContinueClicked and proceedWithNextStep store the front file id
 * and then either agree or open the back photo. isRequestInProgress blocks back navigation while
 * the upload runs.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

class FrontPhotoDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) :
    BasePhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository) {

    override var eventScreenName: String = ""
    override var flowScreen = Screens.FrontPhotoDocument.screenKey
    /**
     * True while the upload in onUsePhotoClicked runs; shouldNavigateBack refuses to leave the
     * screen during that time.
     */
    override var isRequestInProgress = false
    private var isPhotoFromGallery = false

    /**
     * Stays null for camera shots, so saveImage stores no metadata for them.
     */
    private var frontImageUri: Uri? = null

    private fun clearImage() {
        documentTypeRepository.clearFront()
    }


    private fun getFrontPath(): String {
        return documentTypeRepository.frontPath.orEmpty()
    }

    private fun getFrontPreviewPath(): String {
        return documentTypeRepository.frontPreviewPath.orEmpty()
    }

    private fun sendEventOpenedScreen() {
        // Single documents report "front-or-single" and all others report "front".
        eventScreenName = if (docTypeSingle) "front-or-single" else "front"
        val flowItem = ScreenFlowItem(Screens.BackPhotoDocument.screenKey, true)
        // Every back photo entry is dropped first, and one is put back at indexNextScreen only for
        // documents that are not single.
        val flows = flowRepository.activeFlows.filter { it.name != Screens.BackPhotoDocument.screenKey}.toMutableList()

        if (!docTypeSingle && !flows.contains(flowItem)) {
            flows.add(flowRepository.indexNextScreen, flowItem)
        }

        flowRepository.updateFlowsList(flows)
        // The lambda runs showDialogEaAlreadyExists when the events repository invokes it.
        eventsRepository.sendStatusOpenedScreen(eventScreenName) {
            showDialogEaAlreadyExists()
        }
    }

    private fun updateToolbarTitle(composition: DocumentState) {
        val resId = when (composition) {
            DocumentState.SINGLE -> Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
            DocumentState.FRONT_BACK -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
            DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE)
            DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
        }
        view.changeToolbarTitle(resId)

    }

    override fun docSidesConclusionOther() {

    }

    override fun onContinueClicked() {
        // Continue reuses the last response and always takes the agree branch of
        // proceedWithNextStep.
        proceedWithNextStep(currentResponseData, true)
    }

    override fun onPictureFromCameraTaken(
        image: Bitmap?,
        previewImage: Bitmap?,
        requireContext: Context
    ) {
        isPhotoFromGallery = false
        frontImageUri = null
        onPictureTaken(image, previewImage, requireContext)
    }

    override fun onPictureFromGalleryUploaded(
        image: Bitmap?,
        previewImage: Bitmap?,
        requireContext: Context,
        uri: Uri?
    ) {
        // Gallery uploads send their own opened-screen event before the photo is handled.
        eventsRepository.sendStatusOpenedScreen("document-from-gallery") {
            showDialogEaAlreadyExists()
        }
        isPhotoFromGallery = true
        frontImageUri = uri
        onPictureTaken(image, previewImage, requireContext)
    }

    override fun onRetakeClicked() {
        // Clears the stored front image, hides the preview and resets the flag, which leaves the
        // screen ready for a new shot.
        clearImage()
        view.changePreviewVisibility(false)
        setPreviewVisible(false)
    }

    override fun onRetakeFromErrorClicked() {
        onRetakeClicked()
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
        view.changePageTitle(Localization.translation(TranslationKey.DOCUMENT_TAKEPHOTOID))
        // Shows a stored front preview when the screen opens again; nothing appears if none can be
        // loaded.
        showPreview(getFrontPreviewPath())
        setupComposition()
        view.showUploadPhotoButton(documentTypeRepository.allowDocumentPhotosFromGallery)

        sendEventOpenedScreen()
        // Runs after sendEventOpenedScreen, so any back photo entry it just added is removed
        // again, together with the front guideline screen.
        val filteredList = flowRepository.activeFlows.filter {
            !(it.name == Screens.BackPhotoDocument.screenKey ||
                    it.name == Screens.FrontDocumentAction.screenKey)
        }.toMutableList()

        flowRepository.updateFlowsList(filteredList)
    }

    override fun onUsePhotoClicked() {
        // Records the photo source in the repository before the upload starts.
        documentTypeRepository.setIsFrontPhotoFromGallery(isPhotoFromGallery)

        view.showLoading()
        isRequestInProgress = true
        view.changeToolbarContentColor(R.color.toolbarDarkTextColor)
        doRequest(
            showProgress = true,
            apiCall = {
                documentTypeRepository.sendDocument()
            },
            onSuccess = {
                val responseCode = it?.responseCode
                when {
                    // responseCode is Int?, and a null code never falls in the range, so it!! is
                    // reached only when a response is present. For example, 201 goes to
                    // processConclusion, 400 to a retake with a bottom sheet, and 500 or a missing
                    // response to the error screen.
                    responseCode in 200..299 -> {
                        processConclusion(it!!, true)
                    }
                    responseCode == 400 -> {
                        onRetakeClicked()
                        view.showBottomSheetError(
                            PhotoDocumentErrorUiModel.GeneralError(
                                title = Localization.translation(
                                    TranslationKey.ERRORS_SHARED_BADREQUEST
                                ),
                                description = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
                            )
                        )
                    }
                    else -> view.showErrorScreen(
                        Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                        Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                        getStringRes(R.string.okay),
                        Localization.translation(TranslationKey.POPUP__CLOSE)
                    )
                }
                view.hideLoading()
                isRequestInProgress = false
            },
            null)
    }


    override fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean) {
        // The front file id is null when the response carries no file ids.
        documentTypeRepository.frontId = responseData.fileIds?.front
        // true leads to onClickAgree; false adds the back photo screen and moves on.
        if (bCanProceed) {
            onClickAgree(setupRepository)
        } else {
            goToBackDocumentPhoto()
        }
    }

    override fun raiseBackSideMissingError(isFrontDocument: Boolean): Boolean {
        return false
    }

    override fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean {
        // Counts a failed try, shows the missing-front error and returns true, while the back side
        // check above always returns false with no UI.
        documentTypeRepository.incrementTries()
        view.showDocumentError(
            PhotoDocumentErrorUiModel.BackOrFrontSideNotRecognisable(
                Localization.translation(
                    TranslationKey.DOCUMENT_ERRORS_MISSINGFRONTSIDE
                )
            )
        )
        return true
    }

    override fun saveImage(resized: Bitmap, original: Bitmap) {
        // The resized bitmap goes to the main front path and the original to the preview path;
        // metadata comes from frontImageUri, so camera photos get null.
        val imageFile = scaleAndStoreImage(resized, frontImagePath())
        val imagePreviewFile = scaleAndStoreImage(original, frontImagePreviewPath())
        documentTypeRepository.setFrontImage(imageFile, imagePreviewFile, extractImageMetadata(frontImageUri))
    }

    /**
     * Does nothing here, so the call to it in onStart has no effect.
     */
    override fun setupComposition() {

    }

    override fun shouldNavigateBack(): Boolean {
        // Back is ignored during an upload; with a preview on screen it acts as retake and stays;
        // otherwise the screen may close.
        if (isRequestInProgress) return false
        if (isPreviewVisible()) {
            onRetakeClicked()
            return false
        }
        return true
    }

    override fun updatePreviews(single: Boolean, backPhoto: Boolean) {

    }

}

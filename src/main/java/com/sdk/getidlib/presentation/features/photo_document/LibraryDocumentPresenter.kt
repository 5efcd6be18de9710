/*
 * Handles document photos picked from the gallery and uploads them to the server. Each picked
 * bitmap is written to a fixed file for its side and registered in the document-type repository,
 * along with EXIF metadata read from its URI. It is then uploaded right away, and a successful
 * answer goes to the inherited processConclusion, which calls back into the side-specific hooks
 * defined here. Most state lives in the repository: the side paths, the server ids and the
 * composition. requestSend blocks a second upload until the response callback clears it, and
 * saveImage sets context before any path helper or metadata read uses it.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.helpers.empty as Empty
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.MataDataValue
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.model.entity.documents.PhotoIssues
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

import androidx.exifinterface.media.ExifInterface as ExifReader

/**
 * Fills in the abstract hooks of PhotoDocumentAnalyzerPresenter. Most paths end in
 * changeAcceptButtonState, so the accept button follows the front and back paths stored in the
 * repository.
 */
class LibraryDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) : PhotoDocumentAnalyzerPresenter<LibraryPhotoDocumentContract.View>(
    documentTypeRepository,
    formRepository,
    setupRepository
),
    LibraryPhotoDocumentContract.Presenter {
    /**
     * Set when an upload starts and cleared in the response callback. saveImage reads it to skip a
     * new request while one is pending, and isRequestInProgress exposes it.
     */
    private var requestSend: Boolean = false
    override lateinit var view: LibraryPhotoDocumentContract.View
    override var formTitleScreen: String? = null
    override var flowScreen = Screens.LibraryPhotoDocument.screenKey
    /**
     * Replaced in sendEventOpenedScreen, based on docTypeSingle, before the screen-opened event is
     * sent.
     */
    override var eventScreenName = "document-from-gallery"
    override val isRequestInProgress: Boolean
        get() = requestSend

    override fun onStart() {
        updateCurrentFlowScreen()
        initStateButtonAgree()
        initAgreeButtonTitle()
        view.changeToolbarMode(ActionBarMode.BACK)

        changeToolbarTitle()

        view.setLogo(setupRepository.customLogo)

        // Previews are shown from the repository's stored paths, so images kept from an earlier
        // visit appear again.
        val frontPath = getFrontPath()
        view.showFrontPreview(frontPath, docTypeSingle)

        val backPath = getBackPath()
        view.showBackPreview(backPath)

        // With no stored side yet, the repository's default composition is shown. Once either side
        // exists, the composition already stored is kept, which may have been updated from a
        // server result.
        if (frontPath == null && backPath == null)
            view.setDocState(documentTypeRepository.defaultComposition)
        else
            view.setDocState(documentTypeRepository.composition)

        // Both sides are flagged as gallery photos on every start, whichever side the user then
        // picks.
        documentTypeRepository.setIsFrontPhotoFromGallery(true)
        documentTypeRepository.setIsBackPhotoFromGallery(true)

        sendEventOpenedScreen()
    }

    private fun changeToolbarTitle() {
        view.changeToolbarTitle(Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO))
    }

    override fun setupComposition() {
        view.setDocState(documentTypeRepository.composition)
    }

    override fun saveImage(
        image: Bitmap,
        requireContext: Context,
        imageType: ImageType,
        uri: Uri?,
    ) {
        this.context = requireContext
        // Any image type other than BACK is treated as the front side.
        val isFront = imageType != ImageType.BACK
        if (isFront) {
            frontImageUri = uri
            // Written to the fixed front path, so a new pick overwrites the previous front file.
            val file = scaleAndStoreImage(image, frontImagePath())
            documentTypeRepository.setFrontImage(
                file,
                metaData = extractImageMetadata(uri)
            )
        } else {
            backImageUri = uri
            val file = scaleAndStoreImage(image, backImagePath())
            documentTypeRepository.setBackImage(
                file,
                metaData = extractImageMetadata(uri)
            )
        }
        // The loader is shown even when a request is already pending. In that case the new image
        // is stored in the repository, but no new request is sent.
        view.showLoading()
        if (!requestSend) {
            requestSend = true
            // The accept button stays disabled until the response callback has handled the result.
            view.changeAcceptButtonState(false)
            doRequest(showProgress = true,
                { documentTypeRepository.sendDocument() },
                { apiResultData ->
                    requestSend = false
                    // A null result fails both checks and lands in the last branch. The range
                    // check only passes for a non-null result, so the !! on the next line cannot
                    // throw.
                    if (apiResultData?.responseCode in 200..299) {
                        processConclusion(apiResultData!!, isFront)
                    } else if (apiResultData?.responseCode == 400) {
                        view.showBottomSheetError(
                            PhotoDocumentErrorUiModel.GeneralError(
                                title = Localization.translation(TranslationKey.ERRORS_SHARED_BADREQUEST),
                                description = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
                            )
                        )
                    } else {
                        view.showError("Oops: Something else went wrong")
                    }
                    view.hideLoading()
                },
                null)
        }
    }

    /**
     * Overrides the base version. Instead of a typed error model, it shows one text built by
     * getPhotoIssueMessage, with front issues taking precedence over back ones.
     */
    override fun handlePhotoIssues(issue: PhotoIssues?) {
        showError(
            message = getPhotoIssueMessage(issue),
            subMessage = String.Empty
        )
    }

    override val isRTL: Boolean
        get() = documentTypeRepository.getIsRTL()

    /**
     * The flag becomes proceedWithNextStep's bCanProceed, where true enables the accept button
     * outright.
     */
    override fun setContinueMode(bContinue: Boolean, data: DocumentData) {
        proceedWithNextStep(data, bContinue)
    }

    /**
     * When the document is single-sided and the photo just handled was a back side, the back image
     * is copied into the front slot and the back is cleared. Example: updateComposition switching
     * to SINGLE after a back upload calls this with (true, true), so the image ends up in the
     * front preview.
     */
    override fun updatePreviews(single: Boolean, backPhoto: Boolean) {
        if (single && backPhoto) {
            storeBackAsFront()
            documentTypeRepository.clearBack()
        }
        view.showFrontPreview(getFrontPath(), single)
        view.showBackPreview(getBackPath())
    }

    /**
     * Discards every side the server has not given an id for, then refreshes the previews with
     * backPhoto false, so no back-to-front move happens.
     */
    override fun docSidesConclusionOther() {
        if (documentTypeRepository.frontId == null) {
            documentTypeRepository.clearFront()
        }
        if (documentTypeRepository.backId == null) {
            documentTypeRepository.clearBack()
        }
        updatePreviews(docTypeSingle, backPhoto = false)
    }

    /**
     * true enables the button outright. false recomputes it from the stored paths: the button is
     * enabled only if a front exists and, for a two-sided document, a back too. Example: a
     * two-sided document with only a front gives !(false || (true && true)), which is disabled.
     */
    override fun changeAcceptButtonState(acceptButtonEnabled: Boolean) {
        if (acceptButtonEnabled) {
            view.changeAcceptButtonState(acceptButtonEnabled)
        } else {
            view.changeAcceptButtonState(!(getFrontPath() == null
                    || (getBackPath() == null && !docTypeSingle)))
        }
    }

    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(true)
    }

    /**
     * Opens the system settings, reports a DENY_PERMISSION verification failure and closes the
     * screen, in that order.
     */
    override fun onClickGoToSettings() {
        view.openAppSettings()
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    private fun sendEventOpenedScreen() {
        // Uses docTypeSingle as it stands when onStart runs.
        eventScreenName = if (docTypeSingle) "front-or-single" else "front"
        eventsRepository.sendStatusOpenedScreen(eventScreenName) { showDialogEaAlreadyExists() }
    }

    private fun showBackMissingError() {
        // For TOP_BOTTOM documents the back slot holds the top page, so its missing-side text
        // names the top page. The front counterpart below names the bottom page.
        val messageSubHead = if (documentTypeRepository.composition == DocumentState.TOP_BOTTOM)
            Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGTOPPAGE)
        else
            Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBACKSIDE)

        showError(
            message = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
            subMessage = messageSubHead
        )
    }

    private fun showFrontMissingError() {
        val messageSubHead = if (documentTypeRepository.composition == DocumentState.TOP_BOTTOM)
            Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBOTTOMPAGE)
        else
            Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGFRONTSIDE)

        showError(
            message = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
            subMessage = messageSubHead
        )
    }

    private fun getFrontPath(): String? {
        return documentTypeRepository.frontPath
    }

    private fun getBackPath(): String? {
        return documentTypeRepository.backPath
    }

    private var frontImageUri: Uri? = null
    private var backImageUri: Uri? = null

    /**
     * If the back file cannot be decoded into a bitmap, nothing is written. Otherwise the back
     * bitmap is written to the front path and registered as the front, with the EXIF data of the
     * back image's URI.
     */
    private fun storeBackAsFront() {
        BitmapUtil.getImage(getBackPath())?.also {
            FileEncodeUtils().getImageFile(
                frontImagePath(), it
            ).also { file ->
                documentTypeRepository.setFrontImage(file, metaData = extractImageMetadata(backImageUri))
            }
        }
    }

    /**
     * Mirror of storeBackAsFront: copies the front bitmap into the back file and registers it with
     * the front image's EXIF data.
     */
    private fun storeFrontAsBack() {
        BitmapUtil.getImage(getFrontPath())?.also {
            FileEncodeUtils().getImageFile(
                backImagePath(), it
            ).also { file ->
                documentTypeRepository.setBackImage(file, metaData = extractImageMetadata(frontImageUri))
            }
        }
    }

    // Reads the EXIF tags of the picked image, if its stream can be opened
    private fun extractImageMetadata(uri: Uri?): MetaData? {
        var imageMetadata: MetaData? = null
        // Without a URI, or when the resolver returns no stream, no tags are read and null is
        // returned.
        if (uri != null) {
            // The stream is read for EXIF tags and closed afterwards; a null stream leaves the
            // result null.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val exif = ExifReader(inputStream)
                val make = exif.getAttribute("Make")
                val model = exif.getAttribute("Model")
                val software = exif.getAttribute("Software")
                val dateTimeOriginal = exif.getAttribute("DateTimeOriginal")
                val dateTime = exif.getAttribute("DateTime")
                exif.getAttributeInt("Orientation", 1)
                val orientation = exif.getAttribute("Orientation")
                // Each tag is stored with the same string as both value and description. A tag
                // absent from the file gives null in both.
                imageMetadata = MetaData(
                    make = MataDataValue(value = make, description = make),
                    make_model = MataDataValue(value = model, description = model),
                    software = MataDataValue(value = software, description = software),
                    capture_date = MataDataValue(
                        value = dateTimeOriginal,
                        description = dateTimeOriginal
                    ),
                    last_modified_date = MataDataValue(value = dateTime, description = dateTime),
                    orientation = MataDataValue(value = orientation, description = orientation),
                )
                Log.i("TAG", "Image Metadata: $imageMetadata")
            }
        }
        return imageMetadata
    }

    /**
     * Called for a FRONT_SIDE_MISSING result on an upload. If the image was sent as a front and no
     * back exists yet, it is copied into the back slot and no error is reported. If a back already
     * exists, a try is counted and the missing-front error is shown. For a back upload, only the
     * button update runs and false is returned.
     */
    override fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean {
        var isErrorOccurred = false
        if (isFrontDocument) {
            if (getBackPath() == null) {
                storeFrontAsBack()
                updatePreviews(docTypeSingle, isFrontDocument)
                isErrorOccurred = false
            } else {
                documentTypeRepository.incrementTries()
                showFrontMissingError()
                isErrorOccurred = true
            }
            // isAllowedToSkip() without an argument returns false, so the front preview and image
            // are cleared on both paths.
            if (!isAllowedToSkip()) {
                view.clearPreview(true)
                documentTypeRepository.clearFront()
            }
        }
        // The non-counting check passes false here, so the button state is derived from the
        // remaining paths.
        changeAcceptButtonState(isAllowedToSkip())
        return isErrorOccurred
    }

    /**
     * Mirror of raiseFrontSideMissingError for a BACK_SIDE_MISSING result on a back upload. With
     * no front yet, the image moves to the front slot; otherwise a try is counted and the
     * missing-back error is shown.
     */
    override fun raiseBackSideMissingError(isFrontDocument: Boolean): Boolean {
        var isErrorOccurred = false
        if (!isFrontDocument) {
            if (getFrontPath() == null) {
                storeBackAsFront()
                updatePreviews(docTypeSingle, isFrontDocument)
                isErrorOccurred = false
            } else {
                documentTypeRepository.incrementTries()
                showBackMissingError()
                isErrorOccurred = true
            }
            if (!isAllowedToSkip()) {
                view.clearPreview(false)
                documentTypeRepository.clearBack()
            }
        }
        changeAcceptButtonState(isAllowedToSkip())
        return isErrorOccurred
    }

    /**
     * The front id is overwritten with whatever the response holds. The back id is only replaced
     * when the response has one, so an earlier back id survives a front-only response.
     */
    override fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean) {
        responseData.fileIds?.also { fileIds ->
            documentTypeRepository.frontId = fileIds.front
            fileIds.back?.let { documentTypeRepository.backId = it }
        }
        changeAcceptButtonState(bCanProceed)
    }
}

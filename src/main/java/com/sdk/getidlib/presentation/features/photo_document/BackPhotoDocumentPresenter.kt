/*
 * Drives the capture and upload of a document's back side, building on BasePhotoDocumentPresenter
 * for the shared photo handling. A camera shot or gallery pick records its source and uri, and the
 * picture goes through the base onPictureTaken. saveImage stores two scaled copies plus metadata
 * in DocumentTypeRepository. Use photo sends the document: a 2xx answer goes to processConclusion,
 * a 400 asks for a retake, and anything else shows a general error screen. isRequestInProgress and
 * the preview visibility together decide what back navigation does.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

class BackPhotoDocumentPresenter(
  documentTypeRepository: DocumentTypeRepository,
  formRepository: FormRepository,
  setupRepository: SetupRepository
) : BasePhotoDocumentPresenter(
  formRepository = formRepository, documentTypeRepository = documentTypeRepository,
  setupRepository = setupRepository
) {

  /**
   * Set while the document upload runs and cleared when its response arrives; shouldNavigateBack
   * blocks back navigation while it is true.
   */
  override var isRequestInProgress = false
  override var flowScreen: String = Screens.BackPhotoDocument.screenKey
  override var eventScreenName: String = "back"

  /**
   * Both paths read through to the repository on each access and are never null.
   */
  private val backPath
    get() = documentTypeRepository.backPath.orEmpty()
  private val backPreviewPath
    get() = documentTypeRepository.backPreviewPath.orEmpty()


  /**
   * Source of the current back photo: a gallery pick keeps its uri for metadata extraction, while
   * a camera shot resets it to null and the flag to false.
   */
  private var backImageUri: Uri? = null
  private var isPhotoFromGallery = false

  // region Events room handlers
  override fun docSidesConclusionOther() = Unit
  /**
   * Does nothing on this screen, though onStart still calls it.
   */
  override fun setupComposition() = Unit
  // endregion

  // region Photo operations common for all extending classes
  override fun saveImage(resized: Bitmap, original: Bitmap) {
    // The resized bitmap goes to the image path and the original to the preview path; metadata
    // comes from backImageUri, which is null for camera shots.
    val backImageCached = scaleAndStoreImage(resized, backImagePath())
    val backImagePreviewCached = scaleAndStoreImage(original, backImagePreviewPath())
    documentTypeRepository.setBackImage(
      backImageCached,
      backImagePreviewCached,
      extractImageMetadata(backImageUri)
    )
  }

  override fun updatePreviews(single: Boolean, backPhoto: Boolean) {
    // Whatever the flags, the back image path is what gets shown.
    view.showPreviewPicture(backPath)
  }
  // endregion

  // region Photo operations common for single and back image doc type
  override fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean) {
    // File IDs for both sides are taken from the server response before moving on.
    documentTypeRepository.frontId = responseData.fileIds?.front
    documentTypeRepository.backId = responseData.fileIds?.back
    onClickAgree(setupRepository)
  }

  /**
   * Never raises an error on this screen and returns false, unlike the back-side check below.
   */
  override fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean = false

  override fun raiseBackSideMissingError(isFrontDocument: Boolean): Boolean {
    // Each missing-back result counts one more try in the repository before the dialog appears.
    documentTypeRepository.incrementTries()
    view.showDocumentError(
      dialogError =
      PhotoDocumentErrorUiModel.BackOrFrontSideNotRecognisable(Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBACKSIDE))
    )
    return true
  }
  // endregion

  // region General UI elements behavior
  private fun updateToolbarTitle(composition: DocumentState) {
    val title = when (documentTypeRepository.composition) {
      DocumentState.SINGLE ->
        Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
      DocumentState.FRONT_BACK,
      DocumentState.BOOKLET ->
        Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
      DocumentState.TOP_BOTTOM ->
        Localization.translation(TranslationKey.DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE)
    }

    view.changeToolbarTitle(title)
  }

  override fun shouldNavigateBack(): Boolean {
    // Back is swallowed while an upload is running, and with a preview on screen it acts as a
    // retake instead, so only the capture view lets the screen close.
    if (isRequestInProgress) {
      return false
    }
    if (isPreviewVisible()) {
      onRetakeClicked()
      return false
    }
    return true
  }

  override fun onStart() {
    super.onStart()
    view.changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
    view.changePageTitle(Localization.translation(TranslationKey.DOCUMENT_TAKEPHOTOBACKID))
    showPreview(backPreviewPath)
    setupComposition()
    // The gallery button shows only when the repository allows gallery photos.
    view.showUploadPhotoButton(documentTypeRepository.allowDocumentPhotosFromGallery)
    eventsRepository.sendStatusOpenedScreen(eventScreenName) {
      showDialogEaAlreadyExists()
    }
  }

  override fun onPictureFromCameraTaken(image: Bitmap?, previewImage: Bitmap?, requireContext: Context) {
    // Reset so that metadata from an earlier gallery pick is not attached to a camera shot.
    isPhotoFromGallery = false
    backImageUri = null
    onPictureTaken(image, previewImage, requireContext)
  }

  override fun onPictureFromGalleryUploaded(
    image: Bitmap?,
    previewImage: Bitmap?,
    requireContext: Context,
    uri: Uri?
  ) {
    // A gallery pick is reported as its own screen event before the picture is processed.
    eventsRepository.sendStatusOpenedScreen("document-from-gallery") {
      showDialogEaAlreadyExists()
    }
    isPhotoFromGallery = true
    backImageUri = uri
    onPictureTaken(image, previewImage, requireContext)
  }

  /** Goes on with the document as the server read it (the error sheet let the player skip its check). */
  override fun onContinueClicked() {
    proceedWithNextStep(currentResponseData, true)
  }

  override fun onRetakeClicked() {
    // Retake clears the stored back image, hides the preview and records that it is hidden, so
    // shouldNavigateBack lets back through again.
    clearImage()
    view.changePreviewVisibility(false)
    setPreviewVisible(false)
  }

  override fun onRetakeFromErrorClicked() {
    onRetakeClicked()
    // Clear the front image as well and go back, so both sides are captured again
    documentTypeRepository.clearFront()
    this.onBackPressed()

  }
  // endregion

  override fun onUsePhotoClicked() {
    // The gallery flag is handed to the repository before the upload starts.
    documentTypeRepository.setIsBackPhotoFromGallery(isPhotoFromGallery)

    // making request
    view.showLoading()
    isRequestInProgress = true
    view.changeToolbarContentColor(R.color.toolbarDarkTextColor)
    // The HTTP status is copied into the parsed body's responseCode, since the checks below read
    // it from there; an empty body gives null, which fails the success check.
    doRequest(
      isProgressEnable = true,
      request = {
        documentTypeRepository.sendDocument().let { answer -> answer.body()?.also { it.responseCode = answer.code() } }
      },
      response = { docData ->

        if (docData?.responseCode in 200..299 && docData != null) {
          processConclusion(docData, false)
        } else if (docData?.responseCode != 400) {
          // Any non-400 failure, including a missing body, gets the general error screen with
          // retake as its action, and the preview stays visible; for example, a 500 lands here,
          // while a 400 goes to the bottom sheet below.
          view.showErrorScreen(
            Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
            Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
            getStringRes(R.string.okay),
            Localization.translation(TranslationKey.POPUP__CLOSE),
            ::onRetakeClicked
          )
          view.changePreviewVisibility(true)
        } else {
          // A 400 clears the back image first, then asks for a retake in a bottom sheet.
          onRetakeClicked()
          view.showBottomSheetError(
            PhotoDocumentErrorUiModel.GeneralError(
              Localization.translation(TranslationKey.ERRORS_SHARED_BADREQUEST),
              Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
            )
          )
        }
        view.hideLoading()
        isRequestInProgress = false
      },
      null
    )
  }

  private fun clearImage() {
    documentTypeRepository.clearBack()
  }
}

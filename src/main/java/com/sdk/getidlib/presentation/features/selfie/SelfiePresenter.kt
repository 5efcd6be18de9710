/*
 * Runs the selfie screen: it previews a captured or stored selfie, uploads it when the user
 * accepts, and then moves on, asks for a retry or ends on an error screen, depending on the
 * answer. The shared state is the imageSelfie bitmap plus the isPreviewVisible and
 * isRequestInProgress flags. onPictureTaken and onStart fill the preview, and onUsePhotoClicked
 * calls saveImage. The doRequest callbacks in saveImage lead into handleSendImageResponse,
 * handlePassiveLivenessResponse and handleFailure. PhotoRepository holds the try counter, the
 * retry limit and the stored selfie file, which onRetakeClicked clears.
 */
package com.sdk.getidlib.presentation.features.selfie

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.selfie.SelfieData
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.selfie.SelfieErrorUiModel

import java.io.File
import java.util.Locale

private const val ERROR_NO_FACE = "no-face"

class SelfiePresenter(
    private val photoRepository: PhotoRepository,
    private val documentRepository: DocumentTypeRepository,
    internal val setupRepository: SetupRepository,
) : BasePresenterImpl<SelfieContract.View>(), SelfieContract.Presenter {

    override lateinit var view: SelfieContract.View
    private var isPreviewVisible = false
    private var isRequestInProgress = false
    /**
     * Seeded when the presenter is built from the selfie file kept in PhotoRepository, so an image
     * accepted earlier is shown again by onStart; decodeFile gives null when that file cannot be
     * decoded.
     */
    private var imageSelfie: Bitmap? = BitmapFactory.decodeFile(photoRepository.getSelfieMediaPic()?.path)
    override var formTitleScreen: String? = null
    override var eventScreenName: String = "selfie"
    override var flowScreen: String = Screens.Selfie.screenKey

    override fun isRTL(): Boolean {
        return documentRepository.getIsRTL()
    }

    override fun isAutoCaptureEnabled(): Boolean {
        return photoRepository.getUseSelfieAutoCapture()
    }

    /**
     * A null image is ignored, leaving the current preview and flags unchanged.
     */
    override fun onPictureTaken(image: Bitmap?, context: Context) {
        image?.also {
            imageSelfie = it
            showPreview(it)
            isPreviewVisible = true
        }
    }

    override fun onCaptureClicked() {
        view.apply {
            takePicture()
            blink()
        }
    }

    /**
     * Does nothing when no selfie is held or the view has no context.
     */
    override fun onUsePhotoClicked() {
        imageSelfie?.also { image ->
            view.viewContext?.also {
                saveImage(image, it)
            }
        }
    }

    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(true)
    }

    override fun onRetakeClicked() {
        cleanPreviouslyTakenImage()
        view.changePreviewVisibility(false)
        isPreviewVisible = false
    }

    /**
     * Blocked while an upload runs; with a preview showing, back acts as retake and stays on the
     * screen; only with neither does navigation proceed.
     */
    override fun shouldNavigateBack(): Boolean {
        if (isRequestInProgress) {
            return false
        }
        if (isPreviewVisible) {
            onRetakeClicked()
            return false
        }
        return true
    }

    /**
     * The denied permission is reported as a flow failure before the screen closes.
     */
    override fun onClickToGoSettings() {
        view.openAppSettings()
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    override fun isRequestInProgress(): Boolean {
        return isRequestInProgress
    }

    override fun onStart() {
        super.onStart()
        val view = view
        view.changeToolbarMode(ActionBarMode.BACK)
        changeToolbarTitle()
        view.setLogo(setupRepository.customLogo)

        // Restores the preview for an image taken earlier or loaded at construction.
        imageSelfie?.also {
            showPreview(it)
            isPreviewVisible = true
        }
    }

    /**
     * Same exhaustion test as handleFailure but without counting a try: e.g. 3 tries against a
     * limit of 3 with error screens enabled finishes the screen; otherwise the preview returns to
     * its previous visibility.
     */
    override fun onGlobalErrorDismissed() {
        val retriesExhausted = photoRepository.getTries() >= photoRepository.getNumberOfValidationRetries()
        val showErrorAfterFailedValidation = photoRepository.showErrorAfterFailedValidation()

        if (retriesExhausted && showErrorAfterFailedValidation) {
            view.finish()
        } else {
            view.changePreviewVisibility(isPreviewVisible)
        }
    }

    private fun changeToolbarTitle() {
        view.changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
    }

    private fun showPreview(image: Bitmap) {
        val view = view
        view.changePreviewVisibility(true)
        view.showPreviewPicture(image)
        view.hideLoading()
    }

    /**
     * The path is the files directory joined directly to "selfie", with no separator between them.
     */
    private fun getFileImage(image: Bitmap, context: Context): File {
        return FileEncodeUtils().getImageFile(
            context.filesDir.absolutePath + "SELFIE".lowercase(Locale.ROOT), image
        )
    }

    /**
     * Clears both the in-memory bitmap and the file reference held by the repository.
     */
    private fun cleanPreviouslyTakenImage() {
        imageSelfie = null
        photoRepository.onUpdateSelfieMediaPic(null)
    }

    /**
     * Counts one more try, then chooses: if the limit is reached and error screens are enabled, it
     * shows the generic error screen and stops; if the limit is reached without them, it runs
     * continueAction, or nothing when that is null; below the limit it runs failureAction.
     * Example: limit 2, tries going from 1 to 2, errors off, so continueAction runs.
     */
    private fun handleFailure(failureAction: () -> Unit, continueAction: (() -> Unit)? = null) {
        photoRepository.incrementTries()
        val retriesExhausted = photoRepository.getTries() >= photoRepository.getNumberOfValidationRetries()
        val showErrorAfterFailedValidation = photoRepository.showErrorAfterFailedValidation()

        if (retriesExhausted && showErrorAfterFailedValidation) {
            view.showErrorScreen(
                Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                null,
                null
            )
            return
        }

        if (retriesExhausted) {
            continueAction?.invoke()
        } else {
            failureAction()
        }
    }

    /**
     * Missing liveness data goes straight to onClickAgree, and a not-alive result counts as a
     * failed try; in both liveness branches the data is stored after that decision.
     */
    private fun handlePassiveLivenessResponse(response: SelfieData?) {
        response?.passiveLiveness?.also { passiveLiveness ->
            if (passiveLiveness.isAlive == true) {
                onClickAgree(setupRepository)
            } else {
                handleFailure(
                    {
                        view.showBottomSheetError(SelfieErrorUiModel.SelfieRetry)
                    },
                    {
                        onClickAgree(setupRepository)
                    }
                )
            }
            photoRepository.setPassiveLivenessData(passiveLiveness)
        } ?: run {
            onClickAgree(setupRepository)
        }
    }

    /**
     * Only 2xx codes are examined. Conclusion "ok" stores the file id and image file, then checks
     * liveness. Any other conclusion, including null, counts as a failed try with a no-face sheet.
     * Other codes only re-enable capture and hide the loading.
     */
    private fun handleSendImageResponse(response: SelfieData?, imageFile: File) {
        isRequestInProgress = true

        if (response?.responseCode in 200..299) {
            if (response?.conclusion.equals("ok")) {
                photoRepository.addFileId(response?.fileId)
                photoRepository.onUpdateSelfieMediaPic(imageFile)
                handlePassiveLivenessResponse(response)
            } else {
                handleFailure(
                    {
                        view.showBottomSheetError(
                            SelfieErrorUiModel.NoFaceDetected
                        )
                    },
                    { onClickAgree(setupRepository) }
                )
            }
        }
        view.captureButtonAvailable()
        view.hideLoading()
        isRequestInProgress = false
    }

    /**
     * Loading is shown here because doRequest runs with showProgress = false, and the flag blocks
     * back navigation until a response or error arrives.
     */
    private fun saveImage(image: Bitmap, context: Context) {
        view.showLoading()
        isRequestInProgress = true
        val imageFile = getFileImage(image, context)

        doRequest(showProgress = false, apiCall = {
            photoRepository.checkSelfie(imageFile)!!
        }, onSuccess = { data ->
            handleSendImageResponse(data, imageFile)
        }, onError = { errorMessage ->
            isRequestInProgress = false
            when (val noFace = ERROR_NO_FACE == errorMessage.message) {
                // An error whose message equals "no-face" counts as a failed try, like a non-ok
                // conclusion; the when yields true for it and false otherwise, and that value is
                // the error lambda's result.
                true -> {
                    handleFailure(
                        {
                            view.showBottomSheetError(SelfieErrorUiModel.NoFaceDetected)
                        },
                        {
                            onClickAgree(setupRepository)
                        }
                    )
                    noFace
                }
                false -> false
            }
        })
    }
}

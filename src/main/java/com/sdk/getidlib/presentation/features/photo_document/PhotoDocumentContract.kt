/*
 * Declares the view and presenter pair for the document photo screen. View lists what a presenter
 * can ask of the screen: take a picture, blink, show a preview from a bitmap or a path, toggle the
 * permission layout and the upload button, set the title and set continue mode. Presenter, bound
 * to that View through BaseContract.Presenter, receives the capture, retake, permission and
 * settings events and answers state queries. Camera and gallery images arrive through separate
 * callbacks, and only the gallery one also carries the source Uri.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper

interface PhotoDocumentContract {

    interface View : PhotoDocumentShowErrorHelper.View {
        fun takePicture()
        fun blink()
        fun showWarning()
        fun showPreviewPicture(image: Bitmap)
        fun showPreviewPicture(imagePath: String)
        fun changePreviewVisibility(visibility: Boolean)
        /**
         * Both text parameters are nullable and default to empty strings, so a caller can toggle
         * the layout without naming a permission.
         */
        fun changePermissionLayoutVisibility(visibility: Boolean, permission: String? = "", permissionDescription: String? = "")
        /**
         * openAppSettings comes from PhotoDocumentShowErrorHelper.View and is only redeclared
         * here.
         */
        override fun openAppSettings()
        fun changePageTitle(title: String)
        fun setContinueMode(bContinue: Boolean)
        fun showUploadPhotoButton(show: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setContinueMode(bContinue: Boolean, data: DocumentData)
        fun onPictureTaken(resized: Bitmap?, original: Bitmap?, requireContext: Context)
        fun onPictureFromCameraTaken(
            image: Bitmap?,
            previewImage: Bitmap?,
            requireContext: Context
        )
        fun onPictureFromGalleryUploaded(
            image: Bitmap?,
            previewImage: Bitmap?,
            requireContext: Context,
            uri: Uri?
        )
        fun onCaptureClicked()
        fun permissionDenied(permissionName: String)
        fun isPreviewShowed(): Boolean
        fun onUsePhotoClicked()
        fun onContinueClicked()
        fun onRetakeClicked()
        fun onRetakeFromErrorClicked()
        /**
         * Here the in-progress state is a read-only property, while SelfieContract exposes the
         * same kind of state as a function.
         */
        val isRequestInProgress: Boolean
        fun isAutoCaptureEnabled(): Boolean
        fun onClickToGoSettings()
        fun shouldNavigateBack(): Boolean
        fun isSwitchShapeAllowed(): Boolean
        fun isRTL() : Boolean
        fun shouldShowUploadPhotoButton() : Boolean
    }
}

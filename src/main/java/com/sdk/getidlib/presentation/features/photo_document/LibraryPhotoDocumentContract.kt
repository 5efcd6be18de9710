/*
 * Declares the presenter and view interfaces for the gallery document-photo screen. The presenter
 * takes a picked bitmap with its URI and side, reports whether an upload is pending, and handles
 * permission denial. The view shows the side previews, the composition state, the accept button
 * and errors.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper

interface LibraryPhotoDocumentContract {
    interface Presenter : BaseContract.Presenter<View> {
        val isRTL: Boolean
        fun saveImage(image: Bitmap, appContext: Context, selectedImage: ImageType, imageUri: Uri?)
        fun permissionDenied()
        fun onClickGoToSettings()
        fun changeAcceptButtonState(acceptButtonEnabled: Boolean)
        val isRequestInProgress : Boolean
    }

    interface View : PhotoDocumentShowErrorHelper.View {
        fun clearPreview(clearFront: Boolean)
        fun showFrontPreview(path: String?, isSingleImage: Boolean)
        fun showBackPreview(path: String?)
        fun changeAcceptButtonState(acceptButtonEnabled: Boolean)
        override fun openAppSettings()
        fun setDocState(docType: DocumentState)
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)
        fun showErrorDialog(mainError: String, secondaryError: String)
        /**
         * The one-argument form delegates to the three-argument showError, with an empty secondary
         * text and false as the last flag.
         */
        fun showError(mainError: String) = showError(mainError, String(), false)
    }
}

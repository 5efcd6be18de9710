/*
 * Function object that fetches the library document presenter from the SDK container on each call;
 * GetIDSDK.di must be set.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract

internal object LibraryDocumentFragmentPresenterClosure2 : () -> LibraryPhotoDocumentContract.Presenter {
    override fun invoke(): LibraryPhotoDocumentContract.Presenter =
        GetIDSDK.di!!.presentation.libraryPhotoDocument()
}

/*
 * Pairs the document action view with a presenter offering two actions: take a picture or upload
 * one.
 */
package com.sdk.getidlib.presentation.features.document_action

import com.sdk.getidlib.presentation.global.BaseContract

interface DocumentActionContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View> {
        fun takePicture()
        fun uploadPhoto()
    }
}

/*
 * Declares a view and presenter pair whose presenter opens document image capture from the camera
 * or the library.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.presentation.global.BaseContract

interface PickDocumentImageContract {
    interface View: BaseContract.View
    interface Presenter: BaseContract.Presenter<View> {
        fun showDocumentImageCamera()
        fun showDocumentImageLibrary()
    }
}

/*
 * Declares the signature screen's view and presenter pair: the view exposes a settable signature
 * state and an error sheet, and the presenter receives drawn strokes and handles submitting the
 * pad.
 */
package com.sdk.getidlib.presentation.features.signature

import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.view.customViews.SignaturePad
import com.sdk.getidlib.utils.signature.SignaturePoint

interface SignatureContract {
    interface View : BaseContract.View {
        var signatureState : SignatureUIState
        fun showBottomSheetError()

    }

    interface Presenter : BaseContract.Presenter<SignatureContract.View> {
        fun handleSignatureSubmit(signaturePad: SignaturePad)
        fun getFullName() : String
        fun onSignatureCreated(signatureData: List<List<SignaturePoint>>)
    }
}

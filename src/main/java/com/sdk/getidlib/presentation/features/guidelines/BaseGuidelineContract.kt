/*
 * Defines what a guideline screen's presenter must offer: the current and default document
 * composition, a right-to-left flag and an agree action.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BaseContract

interface BaseGuidelineContract {
    interface View : BaseContract.View {

    }

    interface Presenter : BaseContract.Presenter<View> {
        val composition: DocumentState
        val defaultComposition: DocumentState
        val isRTL: Boolean

        /**
         * Each implementation chooses where agreeing leads. Some ask the flow for its next screen,
         * and others open a fixed capture screen.
         */
        fun clickAgree()

    }
}

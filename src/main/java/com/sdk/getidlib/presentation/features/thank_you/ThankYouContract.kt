/*
 * Declares the thank-you screen's view and a presenter that can finish the SDK flow.
 */
package com.sdk.getidlib.presentation.features.thank_you

import com.sdk.getidlib.presentation.global.BaseContract

interface ThankYouContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View> {
        fun finishSdk()
    }
}

/*
 * A consent view shows checkbox and accept-button state, and its presenter toggles that consent,
 * reports text direction and handles the two legal links.
 */
package com.sdk.getidlib.presentation.features.consent

import com.sdk.getidlib.presentation.global.BaseContract

interface ConsentContract {

    interface View : BaseContract.View {
        fun changeConsentStateIcon(isChecked: Boolean)
        fun changeAcceptButtonState(isChecked: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun changeConsentState()
        fun isRTL(): Boolean
        fun onClickTermsOfUse()
        fun onClickPrivacyPolicy()
    }
}

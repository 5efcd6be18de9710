/*
 * Forwards both consent flags to a shared ConsentState object, so every change lands in that
 * object.
 */
package com.sdk.getidlib.model.data.repository.consent

import com.sdk.getidlib.model.data.cache.runtime.ConsentState

internal class ConsentRepositoryImpl(
    private val consentState: ConsentState,
) : ConsentRepository {

    override fun getCheckBoxConsentState() = consentState.isCheckBoxConsentEnabled

    override fun onUpdateCheckBoxConsentState(isChecked: Boolean) {
        consentState.isCheckBoxConsentEnabled = isChecked
    }

    override fun isNeedToShowConsentOnForm() =
        consentState.isNeedToShowConsentOnForm

    override fun onUpdateShowingConsentOnForm(isShow: Boolean) {
        consentState.isNeedToShowConsentOnForm = isShow

        // Hiding consent also clears the checkbox, so a hidden consent never stays checked.
        // Showing it leaves the checkbox as it was.
        if (!isShow) {
            onUpdateCheckBoxConsentState(isShow)
        }
    }

}

/*
 * Reads and updates two consent flags: the checkbox state and whether the form shows consent.
 */
package com.sdk.getidlib.model.data.repository.consent

interface ConsentRepository {

    fun onUpdateCheckBoxConsentState(isChecked: Boolean)
    fun getCheckBoxConsentState(): Boolean

    fun onUpdateShowingConsentOnForm(isShow: Boolean)
    fun isNeedToShowConsentOnForm(): Boolean

}

/*
 * Holds two consent flags for a session, both starting false, and clean returns both to that
 * default through defaultConsentState.
 */
package com.sdk.getidlib.model.data.cache.runtime

class ConsentState {
    var isNeedToShowConsentOnForm: Boolean = defaultConsentState()

    var isCheckBoxConsentEnabled: Boolean = defaultConsentState()

    private fun defaultConsentState(): Boolean = false

    fun clean() {
        isNeedToShowConsentOnForm = defaultConsentState()
        isCheckBoxConsentEnabled = defaultConsentState()
    }
}

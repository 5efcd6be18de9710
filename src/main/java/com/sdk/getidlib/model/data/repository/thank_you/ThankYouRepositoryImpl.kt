/*
 * Reads and writes the flag straight through to the shared ThankYouState, so that state's clean
 * resets it.
 */
package com.sdk.getidlib.model.data.repository.thank_you

import com.sdk.getidlib.model.data.cache.runtime.ThankYouState

class ThankYouRepositoryImpl(private val state: ThankYouState) : ThankYouRepository {
    override var isShown: Boolean
        get() = state.isShown
        set(value) {
            state.isShown = value
        }
}

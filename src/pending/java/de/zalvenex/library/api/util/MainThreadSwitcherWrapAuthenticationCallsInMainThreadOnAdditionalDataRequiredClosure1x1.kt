/*
 * Holds an authentication callback and the RequiredData for one event, and forwards that data to
 * onAdditionalDataRequired when invoked.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.RequiredData
import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnAdditionalDataRequiredClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val requiredData: RequiredData,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onAdditionalDataRequired(requiredData)
    }
}

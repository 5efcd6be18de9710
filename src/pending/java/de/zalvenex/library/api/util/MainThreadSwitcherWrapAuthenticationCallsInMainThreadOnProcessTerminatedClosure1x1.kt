/*
 * Keeps the PinTerminationReason together with its callback until invoke, then hands the reason to
 * onProcessTerminated with no change.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback
import de.zalvenex.library.api.authentication.PinTerminationReason

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnProcessTerminatedClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val terminationReason: PinTerminationReason,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onProcessTerminated(terminationReason)
    }
}

/*
 * Stores the callback with the CheckFailedReason it should receive, so the failure can be reported
 * through onEidCardCheckFailed at invoke time.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.CheckFailedReason
import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnEidCardCheckFailedClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val failedReason: CheckFailedReason,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onEidCardCheckFailed(failedReason)
    }
}

/*
 * Captures a callback and a progress percentage, and reports that value unchanged through
 * onAuthenticationProgress on each invoke.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnAuthenticationProgressClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val percentage: Int,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onAuthenticationProgress(percentage)
    }
}

/*
 * A parameterless Function0 that reports a connection timeout to the stored authentication
 * callback when invoked.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnConnectionTimeoutClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onConnectionTimeout()
    }
}

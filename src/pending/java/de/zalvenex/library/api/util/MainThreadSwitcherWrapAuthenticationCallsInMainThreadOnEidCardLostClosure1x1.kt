/*
 * A parameterless Function0 that calls onEidCardLost on the stored authentication callback each
 * time it is invoked.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnEidCardLostClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onEidCardLost()
    }
}

/*
 * Holds a callback and a URI and passes that same URI to onReturnUrl each time the function is
 * invoked.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback

import java.net.URI

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnReturnUrlClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val uri: URI,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onReturnUrl(uri)
    }
}

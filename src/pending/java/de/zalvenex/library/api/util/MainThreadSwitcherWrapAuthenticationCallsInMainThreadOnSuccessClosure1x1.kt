/*
 * Stores the result token string and delivers it unchanged to onSuccess each time the function is
 * invoked.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnSuccessClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val resultToken : String
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onSuccess(resultToken)
    }
}

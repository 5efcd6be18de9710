/*
 * Keeps the SecretWrong value in the field triesLeft and passes it unchanged to onSecretWrong on
 * invoke.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.SecretWrong
import de.zalvenex.library.api.authentication.AuthenticationCallback

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnSecretWrongClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val triesLeft: SecretWrong,
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onSecretWrong(triesLeft)
    }
}

/*
 * Pairs an authentication callback with a DocumentBuilder and passes that same builder instance to
 * onImagesRequired on each invoke.
 */
package de.zalvenex.library.api.util

import de.zalvenex.library.api.authentication.AuthenticationCallback
import de.zalvenex.library.api.authentication.document.DocumentBuilder

internal class MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnImagesRequiredClosure1x1(
    private val authenticationCallback: AuthenticationCallback,
    private val documentBuilder: DocumentBuilder
) : Function0<Unit> {
    override fun invoke() {
        authenticationCallback.onImagesRequired(documentBuilder)
    }
}

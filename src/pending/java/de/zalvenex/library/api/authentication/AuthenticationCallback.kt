package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.SharedAuthenticationCallback
import de.zalvenex.library.api.SharedCardStatusCallback
import de.zalvenex.library.api.SharedPasswordHandlingCallback

/**
 * Interface implemented by consumer to receive a callback for various events during the
 * authentication process.
 */
interface AuthenticationCallback :
    SessionFinishedCallback,
    SharedPasswordHandlingCallback,
    SharedCardStatusCallback,
    SharedAuthenticationCallback,
    ImagesRequiredCallback {

    /**
     * Called when the authentication process was terminated.
     */
    fun onProcessTerminated(terminationReason: PinTerminationReason)
}

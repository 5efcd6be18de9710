/*
 * Turns the result of an additional-data upload into the next step of the authentication. On
 * success it either asks for document images or finishes the backend session. Failures become
 * termination reasons or a timeout, and they go to `callback`. Only the images request goes to
 * `additionalDataCallback`. The closure reads and writes `currentState`, `sessionData` and the
 * backend communicator on the shared `AuthenticationImpl`.
 */
package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.UploadAdditionalDataTerminationReason
import de.zalvenex.library.network.BackendCommunicator

import java.net.URI

class AuthenticationImplUploadAdditionalDataClosure(
    private val callback: AdditionalDataCallback,
    private val impl: AuthenticationImpl,
    private val additionalDataCallback: AdditionalDataCallback,
) : BackendCommunicator.UploadDataCallback {
    override fun onSuccess() {
        // Images take priority: when the session needs them, `finishAuthentication` is not called
        // yet.
        if (impl.areImagesRequired()) {
            // Setting the state before notifying means any document upload started from inside
            // `onImagesRequired` already sees `AUTHENTICATION_INCOMPLETE_DOCUMENTS_REQUIRED`.
            impl.currentState =
                AuthenticationImpl.State.AUTHENTICATION_INCOMPLETE_DOCUMENTS_REQUIRED
            additionalDataCallback.onImagesRequired(impl.createDocumentBuilderImpl())
        } else {
            impl.backendCommunicator.finishAuthentication(object : BackendCommunicator.FinishAuthenticationCallback {
                override fun onSuccess(resultToken: String?) {
                    // The state is reset before any consumer callback runs, and `onReturnUrl` is
                    // sent only when a return URL is configured, always before `onSuccess`.
                    impl.currentState = AuthenticationImpl.State.NOT_STARTED
                    impl.sessionData.backendSessionConfig?.returnUrl?.let { returnUrl: URI ->
                        callback.onReturnUrl(returnUrl)
                    }
                    // A null result token is delivered as an empty string.
                    callback.onSuccess(resultToken ?: "")
                    // Runs after the callbacks, so they can still read session data.
                    impl.clearVariables()
                }

                override fun onConnectionTimeout() {
                    callback.onConnectionTimeout()
                }

                override fun onWrongCertificateHash() {
                    callback.onProcessTerminated(
                        UploadAdditionalDataTerminationReason.CERTIFICATE_PINNING_FAILED
                    )
                }

                override fun onExhaustedGeneralHttpError() {
                    callback.onProcessTerminated(
                        UploadAdditionalDataTerminationReason.GENERAL_HTTP_ERROR
                    )
                }

                override fun onGeneralHttpError() {
                    callback.onProcessTerminated(
                        UploadAdditionalDataTerminationReason.GENERAL_HTTP_ERROR
                    )
                }
            })
        }
    }

    override fun onConnectionTimeout() {
        callback.onConnectionTimeout()
    }

    /**
     * Here, running out of tries is reported the same way as a general HTTP error.
     */
    override fun onNoTriesLeft() {
        callback.onProcessTerminated(UploadAdditionalDataTerminationReason.GENERAL_HTTP_ERROR)
    }

    override fun onGeneralHttpError() {
        callback.onProcessTerminated(UploadAdditionalDataTerminationReason.GENERAL_HTTP_ERROR)
    }

    override fun onExhaustedGeneralHttpError() {
        callback.onProcessTerminated(UploadAdditionalDataTerminationReason.GENERAL_HTTP_ERROR)
    }

    override fun onWrongCertificateHash() {
        callback.onProcessTerminated(
            UploadAdditionalDataTerminationReason.CERTIFICATE_PINNING_FAILED
        )
    }
}

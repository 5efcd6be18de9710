/*
 * Uploads the document images and any OCR fields, then finishes the authentication, as a suspend
 * block run in a coroutine scope. Every consumer event goes through a copy of
 * `uploadDocumentsCallback` that `MainThreadSwitcher` has wrapped using `impl.callbackDispatcher`.
 * On success it makes a second backend call, `finishAuthentication`, and then resets the shared
 * `AuthenticationImpl` state. Errors from either call become an `UploadDocumentsError`, a
 * termination reason or a timeout.
 */
package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.UploadDocumentsError
import de.zalvenex.library.api.UploadTerminationReason
import de.zalvenex.library.api.authentication.document.IdDocument
import de.zalvenex.library.api.util.MainThreadSwitcher
import de.zalvenex.library.document.IdImage
import de.zalvenex.library.document.UploadableIdDocumentWithFields
import de.zalvenex.library.network.BackendCommunicator

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope

/**
 * The scope parameter is never used: all the work goes through the backend communicator's
 * callbacks.
 */
internal class AuthenticationImplUploadDocumentsClosure(
    private val document: IdDocument,
    private val impl: AuthenticationImpl,
    private val uploadDocumentsCallback: DocumentsCallback,
    private val images: List<IdImage>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the document is not an `UploadableIdDocumentWithFields`, this is null and only the
        // images are uploaded.
        val documentWithFields: UploadableIdDocumentWithFields? =
            document as? UploadableIdDocumentWithFields

        // Analytics must already be set on `impl`, or the `!!` throws a `NullPointerException`
        // before any upload starts.
        impl.analytics!!.trackIfOcrResultsContainValues(documentWithFields=documentWithFields)

        // From here on, every event uses this wrapped callback and not the raw
        // `uploadDocumentsCallback`.
        val callback =
            MainThreadSwitcher.wrapUploadDocumentsCallsInMainThread(
                impl.callbackDispatcher,
                uploadDocumentsCallback
            )

        impl.backendCommunicator.uploadDocuments(
            uploadableDocumentWithFields=documentWithFields,
            images=images,
            birthName = null,
            progressCallback = object : BackendCommunicator.UploadDataProgressCallback {
                // For example, a reported 50 becomes 45 and a reported 100 becomes 90.
                override fun onProgressChanged(newProgress: Int) {
                    // Upload progress is scaled to 90 percent of the reported value
                    callback.onUploadProgress((newProgress * 0.9).roundToInt())
                }

                override fun onSuccess() {
                    // A successful upload does not end the session by itself: this second request
                    // has to succeed before `onSuccess` is sent.
                    impl.backendCommunicator.finishAuthentication(object : BackendCommunicator.FinishAuthenticationCallback{
                        override fun onSuccess(resultToken: String?) {
                            // The order is: reset the state, send the optional return URL, then
                            // send the token (null becomes ""), and only then clear the session
                            // variables.
                            impl.currentState = AuthenticationImpl.State.NOT_STARTED
                            impl.sessionData.backendSessionConfig?.returnUrl?.let { callback.onReturnUrl(it) }
                            callback.onSuccess(resultToken ?: "")
                            impl.clearVariables()
                        }

                        override fun onConnectionTimeout() {
                            callback.onConnectionTimeout()
                        }

                        override fun onWrongCertificateHash() {
                            callback.onError(UploadDocumentsError.CERTIFICATE_PINNING_FAILED)
                        }

                        override fun onExhaustedGeneralHttpError() {
                            callback.onError(UploadDocumentsError.GENERAL_HTTP_ERROR)
                        }

                        override fun onGeneralHttpError() {
                            callback.onError(UploadDocumentsError.GENERAL_HTTP_ERROR)
                        }
                    })
                }

                override fun onWrongCertificateHash() {
                    callback.onError(UploadDocumentsError.CERTIFICATE_PINNING_FAILED)
                }

                override fun onGeneralHttpError() {
                    callback.onError(UploadDocumentsError.GENERAL_HTTP_ERROR)
                }

                override fun onExhaustedGeneralHttpError() {
                    callback.onError(UploadDocumentsError.GENERAL_HTTP_ERROR)
                }

                // Unlike the HTTP errors, having no tries left ends the process, and the consumer
                // is told a new mobile token is needed.
                override fun onNoTriesLeft() {
                    callback.onProcessTerminated(UploadTerminationReason.NEW_MOBILE_TOKEN_NEEDED)
                }

                override fun onConnectionTimeout() {
                    callback.onConnectionTimeout()
                }
            })
    }
}

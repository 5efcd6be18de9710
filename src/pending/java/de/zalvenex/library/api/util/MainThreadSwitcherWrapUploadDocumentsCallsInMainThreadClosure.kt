/*
 * Implements DocumentsCallback by wrapping another DocumentsCallback, so that all six events
 * (progress, success, error, timeout, termination and return URL) go through
 * MainThreadSwitcher.callOnMainThread with the stored dispatcher. Each method passes a lambda that
 * captures the wrapped callback and the event argument and calls the matching method with that
 * argument unchanged. The wrapper keeps no state beyond its two constructor vals and imposes no
 * order between events.
 */
package de.zalvenex.library.api.util

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.library.api.UploadDocumentsError
import de.zalvenex.library.api.UploadTerminationReason
import de.zalvenex.library.api.authentication.DocumentsCallback
import java.net.URI

// Forwards every callback to the wrapped one through the given dispatcher.
class MainThreadSwitcherWrapUploadDocumentsCallsInMainThreadClosure(
    private val callbackDispatcher: CallbackDispatcher,
    private val documentsCallback: DocumentsCallback
) : DocumentsCallback {
    override fun onConnectionTimeout() {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            documentsCallback.onConnectionTimeout()
        }
    }

    /**
     * The error is forwarded as is; this wrapper does not map it or handle it differently from the
     * other events.
     */
    override fun onError(error: UploadDocumentsError) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            documentsCallback.onError(error)
        }
    }

    override fun onProcessTerminated(uploadTerminationReason: UploadTerminationReason) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            documentsCallback.onProcessTerminated(uploadTerminationReason)
        }
    }

    override fun onReturnUrl(uri: URI) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            documentsCallback.onReturnUrl(uri)
        }
    }

    override fun onSuccess(resultToken: String) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            documentsCallback.onSuccess(resultToken)
        }
    }

    /**
     * Percentages pass through without any range check.
     */
    override fun onUploadProgress(percentage: Int) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            documentsCallback.onUploadProgress(percentage)
        }
    }

}

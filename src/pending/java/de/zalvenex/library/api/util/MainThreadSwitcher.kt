/*
 * Wraps client callbacks so that each of their methods is handed to a CallbackDispatcher instead
 * of being run on the thread that reported the event. Every wrap function returns an object with
 * the same interface as the callback it receives, so callers can use the wrapper in its place. The
 * additional-data and analytics wrappers are anonymous objects whose overrides capture their
 * arguments in a lambda and pass it to callOnMainThread. The start, documents, authentication and
 * start-only-backend wrappers are built by separately defined classes. No wrapper keeps state
 * beyond the dispatcher and the callback it wraps.
 */
package de.zalvenex.library.api.util

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.library.api.StartOnlyBackendCallback
import de.zalvenex.library.api.UploadAdditionalDataTerminationReason
import de.zalvenex.library.api.analytics.AnalyticsCallback
import de.zalvenex.library.api.analytics.EventData
import de.zalvenex.library.api.authentication.AdditionalDataCallback
import de.zalvenex.library.api.authentication.AuthenticationCallback
import de.zalvenex.library.api.authentication.DocumentsCallback
import de.zalvenex.library.api.authentication.StartCallback
import de.zalvenex.library.api.authentication.document.DocumentBuilder

import java.net.URI

/**
 * A stateless singleton, so the same wrap functions can be called for any number of callbacks and
 * dispatchers at once.
 */
internal object MainThreadSwitcher {

    fun wrapStartCallsInMainThread(
        callbackDispatcher: CallbackDispatcher,
        startCallback: StartCallback,
    ): StartCallback = MainThreadSwitcherWrapStartCallsInMainThreadClosure(
        callbackDispatcher,
        startCallback,
    )

    /**
     * Each of the five overrides posts the matching call, with its arguments unchanged, so the
     * wrapped callback sees the same events in the order the dispatcher runs them.
     */
    fun wrapAdditionalDataCallsInMainThread(
        callbackDispatcher: CallbackDispatcher,
        uploadAdditionalDataCallback: AdditionalDataCallback,
    ): AdditionalDataCallback = object : AdditionalDataCallback {
        override fun onConnectionTimeout() {
            callOnMainThread(callbackDispatcher) { uploadAdditionalDataCallback.onConnectionTimeout() }
        }

        override fun onImagesRequired(documentBuilder: DocumentBuilder) {
            // The builder is captured by reference, so the delegate sees it in whatever state it
            // has when the dispatched block runs.
            callOnMainThread(callbackDispatcher) { uploadAdditionalDataCallback.onImagesRequired(documentBuilder) }
        }

        override fun onProcessTerminated(uploadAdditionalDataTerminationReason: UploadAdditionalDataTerminationReason) {
            callOnMainThread(callbackDispatcher) {
                uploadAdditionalDataCallback.onProcessTerminated(
                    uploadAdditionalDataTerminationReason,
                )
            }
        }

        override fun onReturnUrl(uri: URI) {
            callOnMainThread(callbackDispatcher) { uploadAdditionalDataCallback.onReturnUrl(uri) }
        }

        override fun onSuccess(resultToken: String) {
            callOnMainThread(callbackDispatcher) { uploadAdditionalDataCallback.onSuccess(resultToken) }
        }
    }

    fun wrapUploadDocumentsCallsInMainThread(
        callbackDispatcher: CallbackDispatcher,
        documentsCallback: DocumentsCallback,
    ): DocumentsCallback = MainThreadSwitcherWrapUploadDocumentsCallsInMainThreadClosure(callbackDispatcher, documentsCallback)

    fun wrapAuthenticationCallsInMainThread(
        callbackDispatcher: CallbackDispatcher,
        authenticationCallback: AuthenticationCallback,
    ): AuthenticationCallback = MainThreadSwitcherWrapAuthenticationCallsInMainThreadClosure(callbackDispatcher, authenticationCallback)

    fun wrapStartOnlyBackendCallbackCallsInMainThread(
        callbackDispatcher: CallbackDispatcher,
        startOnlyBackendCallback: StartOnlyBackendCallback,
    ): StartOnlyBackendCallback = MainThreadSwitcherWrapStartOnlyBackendCallbackCallsInMainThreadClosure(callbackDispatcher, startOnlyBackendCallback)

    /**
     * Analytics events go through the same dispatcher as the other callbacks, so any ordering
     * between them is the dispatcher's.
     */
    fun wrapAnalyticsCallbackCallsInMainThread(
        callbackDispatcher: CallbackDispatcher,
        analyticsCallback: AnalyticsCallback,
    ): AnalyticsCallback = object : AnalyticsCallback {
        override fun onAnalyticsEvent(eventData: EventData) {
            callOnMainThread(callbackDispatcher) { analyticsCallback.onAnalyticsEvent(eventData) }
        }
    }

    // Hands the call over to the dispatcher, which runs it on the main thread.
    internal fun callOnMainThread(
        callbackDispatcher: CallbackDispatcher,
        method: () -> Unit,
    ) {
        // The wrapper method returns once dispatch returns, and the delegate runs only when the
        // dispatcher invokes this block.
        callbackDispatcher.dispatch {
            method.invoke()
        }
    }
}

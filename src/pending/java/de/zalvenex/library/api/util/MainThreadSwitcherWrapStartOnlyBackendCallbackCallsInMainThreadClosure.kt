/*
 * Implements StartOnlyBackendCallback by wrapping another one. Each of its three events hands
 * MainThreadSwitcher.callOnMainThread the stored dispatcher and a lambda that calls the same-named
 * method on the wrapped callback with the original argument. Only the two constructor vals are
 * held, so the calls are independent of each other.
 */
package de.zalvenex.library.api.util

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.library.api.StartOnlyBackendCallback
import de.zalvenex.library.api.StartOnlyBackendTerminationReason
import de.zalvenex.library.api.TransactionInfo

// Forwards every callback to the wrapped one through the given dispatcher.
class MainThreadSwitcherWrapStartOnlyBackendCallbackCallsInMainThreadClosure(
    private val callbackDispatcher: CallbackDispatcher,
    private val startOnlyBackendCallback: StartOnlyBackendCallback
) : StartOnlyBackendCallback {
    override fun onConnectionTimeout() {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            startOnlyBackendCallback.onConnectionTimeout()
        }
    }

    override fun onProcessTerminated(terminationReason: StartOnlyBackendTerminationReason) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            startOnlyBackendCallback.onProcessTerminated(terminationReason)
        }
    }

    /**
     * The TransactionInfo reference is captured as received and is neither read nor altered by the
     * wrapper.
     */
    override fun onSuccess(transactionInfo: TransactionInfo) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher
        ) {
            startOnlyBackendCallback.onSuccess(transactionInfo)
        }
    }
}

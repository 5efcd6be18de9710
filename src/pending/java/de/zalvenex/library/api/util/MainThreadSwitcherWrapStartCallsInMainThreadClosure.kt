/*
 * Implements StartCallback by wrapping another StartCallback, and each of its three events passes
 * a lambda to MainThreadSwitcher.callOnMainThread together with the stored dispatcher. Each lambda
 * captures the wrapped callback and the event's arguments and calls the matching method with them
 * unchanged.
 */
package de.zalvenex.library.api.util

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.library.api.authentication.StartCallback
import de.zalvenex.library.api.authentication.StartTerminationReason

// Forwards every callback to the wrapped one through the given dispatcher.
class MainThreadSwitcherWrapStartCallsInMainThreadClosure(
    private val callbackDispatcher: CallbackDispatcher,
    private val startCallback: StartCallback
) : StartCallback {

    override fun onConnectionTimeout() {
        MainThreadSwitcher.callOnMainThread(callbackDispatcher) {
            startCallback.onConnectionTimeout()
        }
    }

    override fun onProcessTerminated(terminationReason: StartTerminationReason) {
        MainThreadSwitcher.callOnMainThread(callbackDispatcher) {
            startCallback.onProcessTerminated(terminationReason)
        }
    }

    /**
     * The lambda holds the same HashMap and array references the caller passed; this code makes no
     * copy of them.
     */
    override fun onSuccess(businessUseCase: String, certificateInfo: HashMap<String, String>, dataToBeRead: Array<String>) {
        MainThreadSwitcher.callOnMainThread(callbackDispatcher) {
            startCallback.onSuccess(businessUseCase, certificateInfo, dataToBeRead)
        }
    }

}

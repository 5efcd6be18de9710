/*
 * Implements AuthenticationCallback by wrapping a second AuthenticationCallback and routing each
 * of its eleven events through MainThreadSwitcher.callOnMainThread, together with the stored
 * CallbackDispatcher. Every override builds a dedicated closure object from the wrapped callback
 * and that event's arguments, then hands the closure over; the wrapper never calls the wrapped
 * callback directly. The only state is the two constructor-supplied vals, so the methods share
 * nothing mutable and may be called in any order. When, and on which thread, the wrapped callback
 * finally runs is decided by MainThreadSwitcher and the dispatcher.
 */
package de.zalvenex.library.api.util

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.library.api.CheckFailedReason
import de.zalvenex.library.api.RequiredData
import de.zalvenex.library.api.SecretWrong
import de.zalvenex.library.api.authentication.AuthenticationCallback
import de.zalvenex.library.api.authentication.PinTerminationReason
import de.zalvenex.library.api.authentication.document.DocumentBuilder
import java.net.URI

// Forwards every callback to the wrapped one through the given dispatcher.
class MainThreadSwitcherWrapAuthenticationCallsInMainThreadClosure(
    private val callbackDispatcher: CallbackDispatcher,
    private val authenticationCallback: AuthenticationCallback
) : AuthenticationCallback {

    /**
     * The required data object goes into the closure unchanged; nothing here inspects or filters
     * it.
     */
    override fun onAdditionalDataRequired(requiredData: RequiredData) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnAdditionalDataRequiredClosure1x1(authenticationCallback, requiredData)
        )
    }

    /**
     * The percentage is forwarded as given, with no range check or clamping at this layer.
     */
    override fun onAuthenticationProgress(percentage: Int) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnAuthenticationProgressClosure1x1(authenticationCallback, percentage)
        )
    }

    /**
     * Events without arguments still get their own closure class, built from the wrapped callback
     * alone; the same holds for onEidCardFound and onEidCardLost.
     */
    override fun onConnectionTimeout() {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnConnectionTimeoutClosure1x1(authenticationCallback)
        )
    }

    override fun onEidCardCheckFailed(failedReason: CheckFailedReason) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnEidCardCheckFailedClosure1x1(authenticationCallback, failedReason)
        )
    }

    override fun onEidCardFound() {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnEidCardFoundClosure1x1(authenticationCallback)
        )
    }

    override fun onEidCardLost() {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnEidCardLostClosure1x1(authenticationCallback)
        )
    }

    override fun onImagesRequired(documentBuilder: DocumentBuilder) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnImagesRequiredClosure1x1(authenticationCallback, documentBuilder)
        )
    }

    override fun onProcessTerminated(terminationReason: PinTerminationReason) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnProcessTerminatedClosure1x1(authenticationCallback, terminationReason)
        )
    }

    override fun onReturnUrl(uri: URI) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnReturnUrlClosure1x1(authenticationCallback, uri)
        )
    }

    /**
     * The SecretWrong value is passed on under the parameter name triesLeft and is not read here.
     */
    override fun onSecretWrong(triesLeft: SecretWrong) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnSecretWrongClosure1x1(authenticationCallback, triesLeft)
        )
    }

    /**
     * The result token goes into the closure exactly as received; this wrapper neither stores nor
     * checks it.
     */
    override fun onSuccess(resultToken: String) {
        MainThreadSwitcher.callOnMainThread(
            callbackDispatcher,
            MainThreadSwitcherWrapAuthenticationCallsInMainThreadOnSuccessClosure1x1(authenticationCallback, resultToken)
        )
    }

}

/*
 * Lifecycle Observer whose kind, fixed at construction, picks one behaviour for every emitted
 * value. Kind 0 finishes an IM verification session or falls back to a share-target choice. Kinds
 * 1 and 2 open a redirect URL through a handler or a loader, falling back to a default string.
 * Kind 3 forwards a value once through a SingleLiveEvent's pending flag, and any other kind
 * unwraps a StateHandler into a success or an error callback. target, argument and value are cast
 * to the types each kind expects, so building one with the wrong objects fails with
 * ClassCastException on the first change.
 */
package im.verification

import androidx.lifecycle.Observer
import app.live.SingleLiveEvent
import app.redirect.RedirectLinkLoader
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState
import app.support.SharedHelper
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import im.core.DebugLog
import im.dialog.ShareTargetSheet
import im.model.CompleteSessionResult
import im.model.ShareTarget
import im.redirect.RedirectLinkHandler

/**
 * Shared observer; [kind] selects which handler runs with [target], [argument] and the observed value.
 */
class RedirectObserver(private val kind: Int, private val target: Any?, private val argument: Any?) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val iMVerificationActivity = target as IMVerificationActivity
                val sharedHelper = argument as SharedHelper
                // Loading is hidden before either outcome is handled, so it is dismissed on
                // success and on failure alike.
                val completeSessionResponse = value as CompleteSessionResult?
                iMVerificationActivity.hideLoading()
                // On success the data is appended to the shared DebugLog text and passed to z; if
                // the data is null, the call ends after logging. A null or failed result instead
                // sends the ShareTarget held as sharedHelper.secondary to the ShareTargetSheet
                // held as sharedHelper.primary.
                if (completeSessionResponse != null && completeSessionResponse.success) {
                    val completeSessionResponse2 = completeSessionResponse.data
                    val debugLog = DebugLog.getInstance()
                    debugLog.text = "${debugLog.text}retry to completeSession - success: ${completeSessionResponse2?.describe()} \n"
                    if (completeSessionResponse2 == null) {
                        return
                    }
                    iMVerificationActivity.z(completeSessionResponse2)
                    return
                }
                (sharedHelper.primary as ShareTargetSheet).onTargetSelected(sharedHelper.secondary as ShareTarget)
                return
            }

            1 -> {
                val redirectHandler = target as RedirectLinkHandler
                val defaultPackageName = argument as String
                // A null or empty URL falls back to argument. For example, value "" opens the
                // default package name, and any non-empty value is opened as given.
                val destinationUrl = value as String?
                if (destinationUrl == null || destinationUrl.length == 0) {
                    redirectHandler.openUrl(defaultPackageName)
                } else {
                    redirectHandler.openUrl(destinationUrl)
                }
            }

            // Same fallback rule as kind 1, but the URL goes through a RedirectLinkLoader.
            2 -> {
                val redirectLoader = target as RedirectLinkLoader
                val defaultPackageName = argument as String
                val destinationUrl = value as String?
                if (destinationUrl == null || destinationUrl.length == 0) {
                    redirectLoader.openUrl(defaultPackageName)
                } else {
                    redirectLoader.openUrl(destinationUrl)
                }
            }

            3 -> {
                val singleLiveEvent = target as SingleLiveEvent<*>
                // compareAndSet clears the pending flag atomically, so only the first call after
                // the flag was set forwards the value. Later calls see false and forward nothing.
                val observer = argument as Observer<Any?>
                // Deliver the value only once per pending change.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                    return
                }
            }

            else -> {
                val rootHandler = target as (Any?) -> Unit
                val errorHandler = argument as ((Any?) -> Unit)?
                val stateHandler = value as StateHandler<*>?
                if (stateHandler != null) {
                    // A null StateHandler or a null result from consume dispatches nothing.
                    val consume = stateHandler.consume()
                    if (consume != null) {
                        val subhandler = consume.state
                        // Success data reaches rootHandler only once isLoading is false. Errors
                        // reach errorHandler only when one was supplied; otherwise they are
                        // dropped.
                        if (subhandler is SuccessState<*>) {
                            if (!subhandler.isLoading) {
                                rootHandler.invoke(subhandler.data)
                            }
                        } else if (subhandler is ErrorState && errorHandler != null) {
                            errorHandler.invoke(subhandler.error)
                        }
                    }
                }
            }
        }
    }
}

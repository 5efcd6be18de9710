package app.viewmodel

import app.socket.JackpotFeedLoader
import kotlinx.coroutines.delay

// Runs one of several small coroutine bodies, chosen by caseIndex, against the captured object.
class SwitchingSuspendLambda(private val captured: Any?, private val caseIndex: Int) {

    // The callers' compiled form: the captured object, the continuation (none) and the case.
    constructor(captured: Any?, continuation: Any?, caseIndex: Int) : this(captured, caseIndex)

    /**
     * Every branch casts captured to one fixed type, so a caseIndex paired with an object of
     * another type throws ClassCastException here; any index above 28 falls to the TaskHost
     * branch.
     */
    suspend fun run() {
        when (caseIndex) {
        11 -> {
            val loader = captured as JackpotFeedLoader
            // Backoff: after more than five retries each attempt waits 30 seconds instead of 100
            // ms, and the count is never reset in this method.
            delay(if (loader.retryCount > 5) 30000L else 100L)
            // A load already in flight skips the reconnect, so overlapping triggers do not open
            // two streams or bump retryCount twice.
            if (!loader.loading) {
                loader.retryCount++
                val openStream = loader.disposable
                // Close with code 1000 (normal closure) first, then cancel the underlying call so
                // a stream that ignores the close still stops before load() opens a new one.
                openStream?.close(1000, null)
                val openStream2 = loader.disposable
                openStream2?.cancel()
                // Cleared before load() so the new stream is the only one held.
                loader.disposable = null
                loader.load()
            }
        }
        }
    }
}

/*
 * Suspends until a lifecycle reaches STARTED and returns immediately if it already has.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val obs = LifecycleStartObserver(cont)
                observer = obs
                lifecycle.addObserver(obs)
            }
        } finally {
            // The observer is removed whether the wait ends normally or through cancellation.
            observer?.let(lifecycle::removeObserver)
        }
    }
}

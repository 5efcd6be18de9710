/*
 * Loops while the given scope is active. Each round it waits two minutes and then launches a
 * non-forced repository update in that scope.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val TAG = "DataRepository"
private const val UPDATE_PERIOD_MS = 120000L

/**
 * Periodically pulls new data to sync with the server.
 */
internal class PeriodicUpdate(
    private val repository: DataRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(UPDATE_PERIOD_MS)
            // Checks for cancellation again after the wait, so no update is launched once the
            // scope is cancelled.
            scope.coroutineContext.ensureActive()
            CoreLogger.log(TAG, "Manually updating data")
            // The update runs in its own child coroutine, so the loop does not wait for it, and a
            // slow update can overlap the next round.
            scope.launch {
                repository.update(false, this)
            }
        }
    }
}

/*
 * Suspending closure that waits half a second and then refreshes the given activity's
 * mNavigationController.
 */
package be.evvaria.meridianbet.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeActivityInitHomeObserverClosure5x1(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        activity.mNavigationController.refresh()
    }
}

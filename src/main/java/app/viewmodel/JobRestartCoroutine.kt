/*
 * Cancels one of five background jobs on a dashboard view model and, when enabled, starts a
 * replacement, with caseIndex choosing which one. Each branch follows the same order. It waits for
 * the old job to finish, clears the job field, sets the matching store's running flag to false,
 * and then, only if enabled, launches a new job on Dispatchers.IO in viewModelScope. The launched
 * block is a DashboardJobCoroutine whose index is three higher than caseIndex, so 0 maps to 3 and
 * the else branch maps to 7. The job fields and running flags belong to the view model.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Cancels one of the jobs of [DashboardViewModel], selected by [caseIndex], and restarts it
 * on the IO dispatcher when [enabled] is set.
 */
class JobRestartCoroutine(
    val viewModel: DashboardViewModel,
    val enabled: Boolean,
    completion: Continuation<*>?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val directPlayJob = viewModel.directPlayJob
                if (directPlayJob != null) {
                    // cancelAndJoin suspends until the old job has fully completed, so the
                    // replacement launched below cannot overlap it.
                    directPlayJob.cancelAndJoin()
                }
                // The field is cleared even when enabled is false, so a disabled call leaves no
                // job referenced.
                viewModel.directPlayJob = null
                // The running flag is reset before any relaunch.
                viewModel.preferencesStore.running = false
                if (enabled) {
                    // For example, caseIndex 0 relaunches with DashboardJobCoroutine index 3.
                    viewModel.directPlayJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = DashboardJobCoroutine(viewModel, null, 3))
                }
            }
            1 -> {
                val eventsJob = viewModel.eventsJob
                if (eventsJob != null) {
                    eventsJob.cancelAndJoin()
                }
                viewModel.eventsJob = null
                viewModel.sectionsStore.running = false
                if (enabled) {
                    viewModel.eventsJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = DashboardJobCoroutine(viewModel, null, 4))
                }
            }
            2 -> {
                val refreshJob = viewModel.refreshJob
                if (refreshJob != null) {
                    refreshJob.cancelAndJoin()
                }
                viewModel.refreshJob = null
                viewModel.sessionStore.running = false
                if (enabled) {
                    viewModel.refreshJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = DashboardJobCoroutine(viewModel, null, 5))
                }
            }
            3 -> {
                val regionsJob = viewModel.regionsJob
                if (regionsJob != null) {
                    regionsJob.cancelAndJoin()
                }
                viewModel.regionsJob = null
                viewModel.regionsRepository.running = false
                if (enabled) {
                    viewModel.regionsJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = DashboardJobCoroutine(viewModel, null, 6))
                }
            }
            else -> {
                // Every caseIndex outside 0 to 3 lands here, including 4 and negative values.
                val sportsJob = viewModel.sportsJob
                if (sportsJob != null) {
                    sportsJob.cancelAndJoin()
                }
                viewModel.sportsJob = null
                viewModel.gamesStore.running = false
                if (enabled) {
                    viewModel.sportsJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = DashboardJobCoroutine(viewModel, null, 7))
                }
            }
        }
    }
}

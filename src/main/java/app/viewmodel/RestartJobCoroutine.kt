/*
 * Restarts one of two background polling jobs on a DashboardViewModel: variant 0 replaces
 * liveEventsJob, and any other value replaces sectionsJob. Each branch cancels and awaits the
 * running job, clears the field and resets the running flag of the matching component. Only when
 * enabled is true does it then launch a new DeltaPollingCoroutine on Dispatchers.IO in
 * viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class RestartJobCoroutine(private val variant: Int, private val viewModel: DashboardViewModel, private val enabled: Boolean, private val minTime: Long, private val maxTime: Long) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val currentJob: Job? = viewModel.liveEventsJob
                // The old polling loop never ends by itself, so it is cancelled and awaited
                // before the replacement starts.
                if (currentJob != null) currentJob.cancelAndJoin()
                // Cleared before any relaunch, so with enabled false the view model keeps no
                // reference to a cancelled job.
                viewModel.liveEventsJob = null
                viewModel.casinoGameMapper.running = false
                if (enabled) {
                    viewModel.liveEventsJob = viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeltaPollingCoroutine(maxTime, viewModel, minTime, null, 0)
                    )
                }
            }
        else -> {
            val currentJob: Job? = viewModel.sectionsJob
            // The sections branch uses the same cancel-then-await order, so two section pollers
            // never overlap.
            if (currentJob != null) currentJob.cancelAndJoin()
            viewModel.sectionsJob = null
            viewModel.casinoGamesRepository.running = false
            if (enabled) {
                viewModel.sectionsJob = viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeltaPollingCoroutine(maxTime, viewModel, minTime, null, 2)
                )
            }
        }
        }
    }
}

package tasks

import androidx.lifecycle.viewModelScope
import app.viewmodel.DashboardViewModel
import app.viewmodel.DeltaPollingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Restarts DashboardViewModel's live delta polling of sport [sportId] (pollingJob, over
 * belnoNixRepository): the old job is cancelled and awaited, and a new one starts only when
 * [enable] is set, so the sport and live sport screens poll only while they are shown.
 */
class DirectPlayUpdateTask(
    val viewModel: DashboardViewModel,
    val enable: Boolean,
    val sportId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.pollingJob?.cancelAndJoin()
        viewModel.pollingJob = null
        viewModel.belnoNixRepository.running = false
        if (enable) {
            val cache = viewModel.belnoNixRepository
            viewModel.pollingJob = viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = DeltaPollingCoroutine(cache.intervalMillis, viewModel, sportId, null, 1)
            )
        }
    }
}

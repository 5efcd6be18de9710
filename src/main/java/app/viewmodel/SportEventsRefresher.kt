/*
 * Delays and then starts or keeps a background observer of live events for one sport, or starts
 * observing favourite events once, depending on variant. Coordination lives in fields on the view
 * model's liveEventsRepository and settingsStore, so separate refresher instances share one job,
 * one current sport id and one running flag.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SportEventsRefresher(private val repository: DashboardViewModel, private val sportId: Long, private val variant: Int) {

    suspend fun refresh() {
        when (variant) {
            0 -> {
                delay(3000)
                val groupValue = GetLiveEventsBySportValue(sportId)
                val useCase = repository.liveEventsRepository
                // A different sport drops the running job
                if (useCase.currentSportId != groupValue.sportId) {
                    useCase.currentSportId = -1L
                    useCase.job?.let {
                        it.cancel()
                        useCase.job = null
                    }
                }
                val job = useCase.job
                // A missing job or one that has completed or been cancelled is replaced, so
                // repeated refreshes for the same sport keep a single active observer.
                if (job == null || !job.isActive) {
                    // The job runs in a new IO scope, not the caller's, so it outlives this call;
                    // only the sport check above cancels it.
                    useCase.job = CoroutineScope(Dispatchers.IO).launch { useCase.observe(groupValue) }
                }
            }
            else -> {
                val store = repository.settingsStore
                // Started only once
                if (!store.running) {
                    // The flag is set before observing starts, so any later refresh sees it as
                    // already running.
                    store.running = true
                    store.observeFavouriteEvents(sportId)
                }
            }
        }
    }
}

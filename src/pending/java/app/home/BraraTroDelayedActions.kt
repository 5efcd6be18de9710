package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed follow-up work of [HomeCollapsingFragment]; [action] selects which one runs.
 */
internal class BraraTroDelayedActions(
    private val fragment: HomeCollapsingFragment,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Action 0 clears boost loading after 3 s, action 1 clears filter loading after 1.5 s, and any
     * other value attaches the events observer and loads events.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> {
                delay(3000L)
                fragment.homeCasinoViewModel.boostLoading = false
                // postValue is used so the update is safe from a non-main dispatcher.
                fragment.homeCasinoViewModel.boostReadyLiveData.postValue(Unit)
                fragment.homeCasinoViewModel.filterReadyLiveData.postValue(Unit)
            }

            1 -> {
                delay(1500L)
                fragment.homeCasinoViewModel.filterLoading = false
                fragment.homeCasinoViewModel.filterDoneLiveData.postValue(Unit)
            }

            else -> {
                // Waits only when items are already cached
                val waitMillis =
                    if (fragment.homeCasinoViewModel.casinoDefaults.cachedItems.isNotEmpty()) 1000L else 0L
                delay(waitMillis)
                try {
                    // Observing can throw, for example when the view lifecycle owner is not
                    // available after the delay; that failure is ignored and events still load.
                    fragment.homeCasinoViewModel.eventsLiveData.observe(
                        fragment.viewLifecycleOwner,
                        fragment.liveDataObserver
                    )
                } catch (_: Exception) {
                }
                fragment.braraTroViewModel.loadEvents()
            }
        }
    }
}

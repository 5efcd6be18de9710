package app.home

import app.viewmodel.HomeCasinoDefaults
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
     * Action 0 refreshes the cached highlights after 3 s, action 1 the cached featured matches after
     * 1.5 s, and any other value attaches the featured matches observer and loads events.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> {
                delay(3000L)
                // The cached highlights shown first are replaced by a fresh request.
                fragment.homeCasinoViewModel.highlightsLoaded = false
                // postValue is used so the update is safe from a non-main dispatcher.
                fragment.homeCasinoViewModel.highlightsRequest.postValue(Unit)
                fragment.homeCasinoViewModel.highlightSportsRequest.postValue(Unit)
            }

            1 -> {
                delay(1500L)
                // The cached featured matches shown first are replaced by a fresh request.
                fragment.homeCasinoViewModel.featuredMatchesLoaded = false
                fragment.homeCasinoViewModel.featuredMatchesRequest.postValue(Unit)
            }

            else -> {
                // Waits only when featured matches are already cached
                val waitMillis =
                    if (HomeCasinoDefaults.tabItems.isNotEmpty()) 1000L else 0L
                delay(waitMillis)
                try {
                    // Observing can throw, for example when the view lifecycle owner is not
                    // available after the delay; that failure is ignored and events still load.
                    fragment.homeCasinoViewModel.featuredMatches.observe(
                        fragment.viewLifecycleOwner,
                        fragment.liveDataObserver
                    )
                } catch (_: Exception) {
                }
                fragment.missionsViewModel.loadEvents()
            }
        }
    }
}

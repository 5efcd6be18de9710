/*
 * Startup work for CasinoGamesViewModel2: one-shot calls for limits and the loading flag, and two
 * collectors that keep reacting to config and provider flows.
 */
package app.viewmodel

class StartupCoroutine {
    suspend fun CasinoGamesViewModel2.loadLimits() {
        configRepository.loadLimits()
    }

    suspend fun CasinoGamesViewModel2.observeConfig() {
        // collect suspends for as long as the flow runs, so search results are repopulated on
        // every true emission.
        appConfig.initialDataLoadedFlow().collect { isInitialDataLoaded ->
            if (isInitialDataLoaded) {
                populateGameSearchResults()
            }
        }
    }

    suspend fun CasinoGamesViewModel2.observeProvider() {
        rawProviderRepository.providerResultFlow.collect { providerResult ->
            providerResult.apply {
                // Repeats of the same provider id are skipped: ids 5 then 5 update once. Null data
                // never clears the current selection.
                if (providerResult.data != null && selectedProviderId.value != data?.providerId) {
                    selectedProviderId.value = data?.providerId
                    selectedProvider.value = this
                }
            }
        }
    }

    suspend fun CasinoGamesViewModel2.setLoading() {
        sliderRepository.setLoading(true)
    }
}

/*
 * Turns event-detail flows for one shared [useCase] into LiveData for a builder scope, taking
 * either the geo or the favourites repository from [viewModel]. Each value may be null and gets
 * addTopPadding(false) only when present.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import kotlinx.coroutines.flow.map

internal class StandardEventLiveDataLoader(
    private val viewModel: LiveEventsViewModel,
    private val useCase: GetStandardEventByRegionValue,
) {
    suspend fun fetchByGeo(scope: LiveDataScope<Event>) {
        val liveEventFilter = viewModel.geoRepository
        // These flags are set on the shared useCase object, so a later fetchByFavourites call on
        // this loader also sends them.
        useCase.addHeader = false
        useCase.addBottomPadding = true

        scope.emitSource(
            liveEventFilter.getEventDetailByMarket(useCase)
                .map {
                    it?.addTopPadding(false)
                    it
                }
                .asLiveData()
        )
    }

    suspend fun fetchByFavourites(scope: LiveDataScope<Event>) {
        val favoritesRepository = viewModel.favoritesRepository
        scope.emitSource(
            favoritesRepository.getEventDetailByMarket(useCase)
                .map {
                    it?.addTopPadding(false)
                    it
                }
                .asLiveData()
        )
    }
}

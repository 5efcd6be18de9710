/*
 * Fetches one sport's events through the view model's use case, posts the result to
 * loadingLiveData, then clears loading and rebuilds the event list, in that order.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import app.util.livedata.postResult

class SportFetchJob(
    val eventListViewModel: EventListViewModel,
    val sportId: Long,
    val isLive: Boolean,
    val withMarkets: Boolean,
    val language: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val response = eventListViewModel.getEventsUseCase.invoke(
            GetSportRequest(sportId, withMarkets, language ?: "ALL", isLive)
        )
        postResult(response, eventListViewModel.loadingLiveData)
        eventListViewModel.loading = false
        eventListViewModel.buildEventList(isMatch = withMarkets)
    }

}

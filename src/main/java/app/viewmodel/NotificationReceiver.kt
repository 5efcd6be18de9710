package app.viewmodel

import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of PromotionsViewModel.fetchInitial (kind 0): loads the next page of the chosen
 * sport's events with the current time / league grouping and hour filter, posts the result to
 * loadingLiveData and lets the next fetch start.
 */
class NotificationReceiver(
    val viewModel: PromotionsViewModel,
    val forceRefresh: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = GetSportRequest(
            viewModel.lastUpdateTime,
            viewModel.canLoadMore,
            viewModel.selectedFilter,
            forceRefresh,
        )
        postResult(viewModel.missionsRepository.invoke(request), viewModel.loadingLiveData)
        // Cleared only once the page is stored and posted, so scrolling cannot start a second
        // fetch of the same page.
        viewModel.isRefreshing = false
    }
}

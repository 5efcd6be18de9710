package tasks

import app.util.livedata.postResult
import app.viewmodel.PromotionsViewModel
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of PromotionsViewModel.openReq (kind 3): makes sportId the shown sport and loads
 * its first page with the current grouping and hour filter (reset starts the paging again), posting
 * the result to loadingLiveData.
 */
class ActivateMissionLambda(
    val viewModel: PromotionsViewModel,
    val sportId: Long,
    val reset: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lastUpdateTime = sportId
        postResult(
            viewModel.missionsRepository.invoke(GetSportRequest(sportId, viewModel.canLoadMore, viewModel.selectedFilter, resetPage = reset)),
            viewModel.loadingLiveData,
        )
    }
}

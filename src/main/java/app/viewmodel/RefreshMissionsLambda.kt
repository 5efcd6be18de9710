package app.viewmodel

import app.util.livedata.postResult
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of PromotionsViewModel's refreshes: kind 0 (refreshAll) refreshes the standard
 * sports and posts the result to loadingLiveData and sportsLiveData; kind 1 (refresh) refreshes the stored events.
 */
class RefreshMissionsLambda(
    val viewModel: PromotionsViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.missionsUseCase.refreshStandardSports().let {
                postResult(it, viewModel.loadingLiveData)
                postResult(it, viewModel.sportsLiveData)
            }
            else -> viewModel.missionsMapper.refreshEvents()
        }
    }
}

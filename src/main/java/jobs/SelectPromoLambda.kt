package jobs

import app.util.livedata.postResult
import app.viewmodel.PromotionsViewModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of PromotionsViewModel.selectItem (kind 5): replaces the stored outrights of the
 * sport with the server's set and posts the result to loadingLiveData.
 */
class SelectPromoLambda(
    val viewModel: PromotionsViewModel,
    val sportId: Long,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        postResult(
            viewModel.appSettingsRepository.refreshStandardOutrights(GetStandardOutrightBySportValue(sportId)),
            viewModel.loadingLiveData,
        )
    }
}

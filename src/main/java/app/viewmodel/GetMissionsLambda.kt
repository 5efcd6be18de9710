package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.result.StateHandler
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import kotlinx.coroutines.Dispatchers

/**
 * switchMap sources of PromotionsViewModel: kind 0 applies a new hour filter, kind 1 a new grouping
 * ("TIME" groups by time, anything else by league); each then loads the shown sport's first page
 * again and emits the result.
 */
class GetMissionsLambda(
    val viewModel: PromotionsViewModel,
    val kind: Int,
) : (String) -> LiveData<Any> {

    override fun invoke(value: String): LiveData<Any> {
        if (kind == 0) viewModel.selectedFilter = value else viewModel.canLoadMore = value == "TIME"
        return liveData(Dispatchers.IO) {
            val request = GetSportRequest(viewModel.lastUpdateTime, viewModel.canLoadMore, viewModel.selectedFilter, resetPage = true)
            emit(StateHandler(viewModel.missionsRepository.invoke(request)))
        }
    }
}

package app.viewmodel

import app.result.ErrorState
import app.result.SuccessState
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import kotlinx.coroutines.CoroutineScope

/**
 * CheckInViewModel's coroutine bodies: kind 10 starts the check-in flow (first = the
 * StartCheckInFlowModel, second = the view model), kind 11 records a check-in update (first = the
 * view model, second = the CheckInUpdateValue). loadingLiveData brackets the call, the result goes
 * to resultLiveData and an error also to errorLiveData.
 */
class LaunchBlock(
    val first: Any?,
    val second: Any?,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = (if (kind == 10) second else first) as CheckInViewModel
        viewModel.loadingLiveData.postValue(SuccessState(true))
        val result = if (kind == 10) {
            viewModel.checkInUseCase.startCheckInFlow(first as StartCheckInFlowModel)
        } else {
            viewModel.checkInUseCase.updateCheckIn(second as CheckInUpdateValue)
        }
        viewModel.loadingLiveData.postValue(SuccessState(false))
        if (result is ErrorState) viewModel.errorLiveData.postValue(result.error)
        postResult(result, viewModel.resultLiveData)
    }
}

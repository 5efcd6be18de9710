package app.viewmodel

import app.util.livedata.postResult
import kotlinx.coroutines.CoroutineScope

// mode selects which request runs and which LiveData receives its result
class SummaryFetchLambda(private val viewModel: LoadingViewModel, private val continuation: Any?, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only modes 0 and 1 are matched explicitly. Every other mode fetches sports into
        // loadingState.
        when (mode) {
            0 -> postResult(viewModel.userRepository.runSumSubCall(), viewModel.errorState)
            // runBackgroundTask is FlowCoordinator's (eventRepository); UseCaseHandler has none.
            1 -> postResult(viewModel.eventRepository.runBackgroundTask(), viewModel.resultState)
            else -> postResult(viewModel.sportsRepository.fetchSports(), viewModel.loadingState)
        }
    }
}

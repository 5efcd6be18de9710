package app.viewmodel

import app.chat.util.ChatUtils

// mode selects which request runs and which LiveData receives its result
internal class SummaryFetchLambda(private val viewModel: LoadingViewModel, private val mode: Int) {
    suspend operator fun invoke() {
        // Only modes 0 and 1 are matched explicitly. Every other mode fetches sports into
        // loadingState.
        when (mode) {
            0 -> ChatUtils.postResult(viewModel.userRepository.runSumSubCall(), viewModel.errorState)
            1 -> ChatUtils.postResult(viewModel.filterRepository.runBackgroundTask(), viewModel.resultState)
            else -> ChatUtils.postResult(viewModel.sportsRepository.fetchSports(), viewModel.loadingState)
        }
    }
}

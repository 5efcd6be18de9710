package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A load of the donations' view model, run in its scope: kind 12 loads the open donations of this
 * website (DonationsUseCase.getDonations) into firstLiveData, which the donations list observes.
 */
class SuspendActionContinuation(
    private val viewModel: DataViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> viewModel.firstLiveData.postValue(viewModel.accountUseCase.getDonations())
        }
    }
}

/*
 * Runs as a coroutine block that calls one repository or store method on the view model, chosen by
 * caseIndex. It passes that result, together with the matching LiveData, to postResult. Each case
 * finishes its call before posting, so one invocation posts once.
 */
package app.viewmodel

import app.result.postResult
import kotlinx.coroutines.CoroutineScope

/** Loads a result from one of the view model's repositories and posts it to the matching LiveData. */
class LiveDataLoader(
    val viewModel: MainViewModel, val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val target = viewModel.rewardsLiveData
                postResult(viewModel.paymentRepository.fetchSumSubToken(), target)
            }

            1 -> {
                val target = viewModel.accountFetchLiveData
                postResult(viewModel.withdrawRepository.fetch(), target)
            }

            2 -> {
                val target = viewModel.languageLiveData
                postResult(viewModel.cryptoStore.runBackgroundTask(), target)
            }

            // Cases 2 and 3 post to the same languageLiveData, from the crypto store and from the
            // chat repository respectively.
            3 -> {
                val target = viewModel.languageLiveData
                postResult(viewModel.chatRepository.runBackgroundTask(), target)
            }

            else -> {
                // Any caseIndex other than 0 to 3 posts the session store's result to the
                // notification LiveData.
                val target = viewModel.notificationLiveData
                postResult(viewModel.sessionStore.fetch(), target)
            }
        }
    }
}

/*
 * Runs one of several ticket and game actions on JalveDorViewModel, chosen by variant, and posts
 * the result to that view model's matching state holder. Most branches go through postResult.
 * Variants 0 and 5 first cancel any search job and wait for it to end. Variant 6 also logs an
 * event, resets state and reloads the session.
 */
package app.viewmodel

import android.os.Bundle
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.cancelAndJoin

class TicketLiveDataLoader(private val viewModel: JalveDorViewModel, private val variant: Int) {

    suspend fun load() {
        when (variant) {
            0 -> {
                // cancelAndJoin suspends until the search job has fully ended, so it is no longer
                // running when the bet is placed; clearing the field drops the ended job.
                viewModel.searchJob?.cancelAndJoin()
                viewModel.searchJob = null
                val target = viewModel.loadingState
                postResult(viewModel.systemBetUseCase.placeBet(), target)
            }
            1 -> {
                val target = viewModel.pendingState
                postResult(viewModel.virtualDrawUseCase.placeVirtualBet(), target)
            }
            2 -> {
                val target = viewModel.oddsState
                postResult(viewModel.ticketUseCase.generateCode(), target)
            }
            3 -> {
                // Posts a fixed success value and calls no use case.
                postResult(SuccessState(2000000.0), viewModel.updateState)
            }
            4 -> {
                val target = viewModel.virtualStakeState
                postResult(viewModel.kenoUseCase.repository.dataSource.booked(), target)
            }
            5 -> {
                viewModel.searchJob?.cancelAndJoin()
                viewModel.searchJob = null
                val target = viewModel.addGameState
                postResult(viewModel.addGameUseCase.generateCode(), target)
            }
            6 -> {
                (AnalyticsHolder.instance.analytics as FirebaseAnalytics?)?.a(Bundle(), "TicketCanceled")
                // The steps run in order: keno balls get a null success, the removal result is
                // wrapped in StateEvent directly rather than through postResult, and finish runs
                // before the session reload.
                viewModel.kenoBallsState.postValue(StateEvent(SuccessState(null)))
                val target = viewModel.sessionState
                val result = viewModel.ticketRepository.removeOldTickets(RemoveTicketValue(false))
                target.postValue(StateEvent(result))
                viewModel.finish()
                viewModel.loadUserSession(null)
            }
            7 -> {
                val target = viewModel.cashoutState
                postResult(viewModel.removeGameUseCase.generateCode(), target)
            }
            else -> {
                // Every variant not matched above, including negative values, lands here.
                val target = viewModel.historyState
                postResult(viewModel.sessionUseCase.invoke(), target)
            }
        }
    }
}

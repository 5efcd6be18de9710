/*
 * Runs one of twelve background actions on JalveDorViewModel, with caseIndex choosing which one.
 * Cases 0, 9 and the else branch pass a store's result to postResult together with a view-model
 * state. Cases 6 and 7 wait for a fixed delay before changing state. Case 10 cancels the refresh
 * job, waits for it, and clears the field.
 */
package app.viewmodel

import app.chat.util.postResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import app.result.StateHandler
import app.result.SuccessState

/** Runs one of the background actions of [JalveDorViewModel], selected by [caseIndex]. */
class TimedActionCoroutine(
    val viewModel: JalveDorViewModel,
    completion: Continuation<*>?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val result = viewModel.settingsStore.runAction()
                postResult(result, viewModel.sportsState)
            }
            1 -> {
                viewModel.limitChecker.processTicketFlow()
            }
            2 -> {
                viewModel.ticketFormatter.processTicketFlow()
            }
            3 -> {
                viewModel.stakeValidator.processTicketFlow()
            }
            4 -> {
                viewModel.ticketHistoryRepository
                        .runSimulationAndSessionLimits()
            }
            5 -> {
                viewModel.cashoutCalculator.emitEvent()
            }
            6 -> {
                // delay suspends cooperatively, so if the scope is cancelled within 2.5 seconds
                // the value is never posted.
                delay(2500L)
                viewModel.kenoSelectionState
                        .postValue(StateHandler(SuccessState(true)))
            }
            7 -> {
                delay(5000L)
                // firstLoad becomes true only after a 5-second delay.
                viewModel.firstLoad = true
            }
            8 -> {
                viewModel.limitUseCase.emitResult(SuccessState(""))
            }
            9 -> {
                val result = viewModel.virtualDrawStore.runSuspend()
                postResult(result, viewModel.virtualDrawState)
            }
            10 -> {
                val refreshJob = viewModel.refreshJob

                if (refreshJob != null) {
                    // Joining makes sure the job has actually stopped before its reference is
                    // dropped.
                    refreshJob.cancelAndJoin()
                }

                viewModel.refreshJob = null
            }
            else -> {
                // Every index outside 0 to 10 runs the draw store and posts to confirmState.
                val result = viewModel.drawStore.runSuspend()
                postResult(result, viewModel.confirmState)
            }
        }
    }
}

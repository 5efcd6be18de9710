/*
 * Dispatches one of six ticket actions chosen by kind, each keyed by the single selectionId
 * string. Kind 0 adds a selection, 1 and 2 clean up or save a temporary ticket, 3 removes a ticket
 * and reports the cashout, 4 removes a ticket item and reports the stake, and any other kind
 * updates the bunker status with selectionId as the balance. Results reach the view model's
 * LiveData either through postResult or as posted StateEvent values.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue
import cache.SelectionCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.ErrorState
import state.StateEvent
import app.result.SuccessState
import util.postResult

class JalveDorActionCoroutine(
    private val kind: Int,
    private val viewModel: JalveDorViewModel,
    private val selectionId: String
) {
    suspend fun invokeSuspend() {
        when (kind) {
            // Selections already in the history go through the bet repository
            0 -> postResult(
                if (SelectionCache.history.contains(selectionId)) viewModel.betRepository.addSelection(
                    AddSelectionValue(selectionId, null)
                )
                else viewModel.repository.addSelection(AddSelectionValue(selectionId, null, true)),
                viewModel.resultState
            )
            1 -> viewModel.drawSource.cleanupTemporaryTicket(selectionId)
            2 -> viewModel.notificationUseCase.saveTemporaryTicket(selectionId)
            3 -> {
                val action = viewModel.preferences.removeTicket(selectionId)
                when (action) {
                    is SuccessState -> {
                        // cashoutState is posted first; the payin is then shared in a separate IO
                        // coroutine in viewModelScope, so invokeSuspend returns without waiting
                        // for that sharing to finish.
                        viewModel.cashoutState.postValue(StateEvent(SuccessState(Unit)))
                        val payin = action.data?.payin
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.shareCashoutResult(payin) }
                    }
                    is ErrorState -> viewModel.cashoutState.postValue(StateEvent(ErrorState(action.error)))
                }
            }
            4 -> {
                val action = viewModel.virtualGameRepository.removeTicketItemFromJalveDor(
                    RemoveTicketItemFromJalveDorValue(selectionId = selectionId)
                )
                viewModel.stakeState.postValue(StateEvent(action))
                // handleAction(null) runs only after stakeState is posted, whether the removal
                // succeeded or failed.
                viewModel.handleAction(null)
            }
            else -> viewModel.balanceUseCase.updateBunkerStatus(UpdateBunkerStatusValue(balance = selectionId))
        }
    }
}

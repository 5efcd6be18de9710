/*
 * Cashes out a ticket: cancelTicket posts a loading state to cancelState, then runs the cash-out
 * use case on the IO dispatcher and posts its result to the same LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.TicketUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.betting.AutoCashOutRepository
import app.cashout2.CashOutUseCase
import app.result.StateHandler
import app.result.SuccessState
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue

class TicketViewModel(val ticketRepository: AutoCashOutRepository, val ticketUseCase: CashOutUseCase) : ViewModel() {

    val cancelState = MutableLiveData<StateHandler>()
    val loadingState = MutableLiveData<StateHandler>()


    fun cancelTicket(selectedTicket: TicketUI) {
        // Posted before the launch so the loading state reaches observers ahead of the result.
        cancelState.postValue(StateHandler(SuccessState(null, true)))
        // The turbo payout cashes the ticket out at its offered cash-out amount; the result
        // (or error) reaches cancelState.
        viewModelScope.launch(Dispatchers.IO) {
            // A ticket with no cash-out amount is sent with 0.0.
            postResult(ticketUseCase.cashOut(RequestCashOutValue(selectedTicket.ticketId, selectedTicket.cashOutAmount ?: 0.0)), cancelState)
        }
    }

}

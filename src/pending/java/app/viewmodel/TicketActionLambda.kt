package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.usecase.model.PayoutRetailTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue

// mode 0 pays out a retail ticket, any other mode removes a bet boost from the ticket
internal class TicketActionLambda(private val viewModel: JalveDorViewModel, private val mode: Int, private val betId: Int, private val ticketId: String) {
    suspend operator fun invoke() {
        when (mode) {
            // The two value types take their arguments in opposite orders. PayoutRetailTicketValue
            // takes ticketId first, while RemoveBraraTroFromTicketValue takes betId first. Keep
            // each order when editing either call.
            0 -> ChatUtils.postResult(
                viewModel.virtualTicketSource.payoutRetailTicket(PayoutRetailTicketValue(ticketId, betId)),
                viewModel.virtualTicketState
            )
            else -> ChatUtils.postResult(
                viewModel.virtualSessionStore.removeBraraTroFromTicket(RemoveBraraTroFromTicketValue(betId, ticketId)),
                viewModel.virtualGameState
            )
        }
    }
}

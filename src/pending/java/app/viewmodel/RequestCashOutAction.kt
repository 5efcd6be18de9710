/*
 * Requests a cash-out of the given amount and currency for one ticket through ticketUseCase, then
 * passes the result and loadingState to postResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue

class RequestCashOutAction(
    private val viewModel: TicketViewModel,
    private val ticket: String,
    private val amount: Double,
    private val currency: String
) {
    suspend fun invoke() {
        val result = viewModel.ticketUseCase.cashOut(
            RequestCashOutValue(
                ticket = ticket,
                amount = amount,
                currency = currency
            )
        )
        postResult(result, viewModel.loadingState)
    }
}

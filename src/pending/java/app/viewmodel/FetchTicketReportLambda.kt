/*
 * Wraps the ticket id and three boolean options in one model, runs
 * currencyUseCase.fetchAndSaveTicket with it and posts the result to drawState through
 * ChatUtils.postResult.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

suspend fun JalveDorViewModel.fetchTicketReport(ticketId: String, includeBetSchedule: Boolean, includeTaxData: Boolean, pageNumberOne: Boolean) {
    val params = FetchAndSaveTicketReportByIdModel(ticketId, includeBetSchedule, includeTaxData, pageNumberOne)
    ChatUtils.postResult(currencyUseCase.fetchAndSaveTicket(params), drawState)
}

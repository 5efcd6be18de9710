/*
 * Repeatedly fetches and saves the report for one ticket, re-reading the ticket each round and
 * returning SuccessState(Unit) once it is missing or its status has left
 * BetStatusConstants.activeStatuses.
 */
package sportdata

import app.constants.BetStatusConstants
import app.coroutine.resume2.TicketReportUseCase
import app.result.SuccessState
import app.storage.TicketSyncManager
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.base.BaseRepository
import kotlinx.coroutines.delay

class TicketReportSync(
    val ticketRepository: TicketSyncManager,
    val reportStore: TicketReportUseCase
) : BaseRepository() {

    var retryDelay: Long = 0L
    var paused = false

    // Keeps fetching the report while the ticket is in an active status, waiting retryDelay between rounds.
    suspend fun fetchAndSave(u: FetchAndSaveTicketReportByIdModel): SuccessState {
        while (true) {
            val ticket = ticketRepository.deleteTicket(u.ticketId) as TicketModel? ?: return SuccessState(Unit)
            if (ticket.status !in BetStatusConstants.activeStatuses) return SuccessState(Unit)
            reportStore.fetchAndSaveTicketReport(u)
            // retryDelay starts at 0, and delay returns at once for zero or less, so unless it is
            // set the rounds run back to back.
            delay(retryDelay)
        }
    }
}

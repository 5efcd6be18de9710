/*
 * Loops forever in a coroutine, and every five seconds, while NotificationState.isUnread is false,
 * reads a ticket from TicketSyncManager and the pending entries for its id. When entries exist and
 * more than 4000 ms have passed since NotificationState.lastShownId, it calls
 * AppUseCases.runAction if NotificationState.isVisible is false and
 * JalveDorInteractor.runSimulationAndSessionLimits otherwise.
 */
package sportdata

import app.account2.AppUseCases
import app.session2.NotificationState
import app.storage.TicketSyncManager
import app.ticket.JalveDorInteractor
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.room.model.TicketModel
import app.base.BaseRepository
import kotlinx.coroutines.delay

class PendingTicketPoller(
    val ticketRepository: TicketSyncManager,
    val reportRepository: AppUseCases,
    val syncUseCase: JalveDorInteractor
) : BaseRepository() {

    var polling = false

    // Every 5 seconds: if tickets are pending and more than 4 seconds have passed, triggers a refresh.
    suspend fun pollPendingReports(unit: Unit) {
        while (true) {
            if (!NotificationState.isUnread) {
                val staleTicket = ticketRepository.refreshTickets() as TicketModel?
                val staleTicketId = staleTicket?.id ?: ""

                val pending = ticketRepository.updateTicket(staleTicketId) as List<*>
                val elapsed = CommonUtils.currentTimeMillis() - NotificationState.lastShownId

                // Both checks must hold: elapsed 4001 with one pending entry acts, elapsed exactly
                // 4000 does not.
                if (elapsed > 4000L && pending.isNotEmpty()) {
                    if (!NotificationState.isVisible) {
                        reportRepository.runAction()
                    } else {
                        syncUseCase.runSimulationAndSessionLimits()
                    }
                }
            }
            // The wait runs on skipped rounds too; cancelling the coroutine ends the loop here.
            delay(5000L)
        }
    }
}

package app.betting

import app.storage.TicketSyncManager
import app.util2.AppUtils

/**
 * Removes temporary tickets and checks whether the current ticket
 * requires an authorization change.
 */
class JalveDorStateStore(
    private val syncManager: TicketSyncManager,
) : AppUtils() {
    suspend fun cleanupTemporaryTicket(ticketId: String) {
        val ticket = syncManager.deleteTicket(ticketId)
        // Only temporary tickets are removed; missing or permanent ones are left alone.
        if (ticket?.isTemporary != true) return
        listOf(ticketId).let {
            syncManager.local.removeTemporaryTickets(it)
            syncManager.local.removeTicketsFromCache(it)
        }
    }

    suspend fun isAuthorizationChangeRequired(): Boolean{
        // False when no tickets come back or the sub-status is null.
        return syncManager.refreshTickets()?.subStatus?.let {
            it == "AUTHORIZATION_CHANGE_REQUIRED"
        } ?: false
    }
}

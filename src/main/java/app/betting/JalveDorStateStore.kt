/*
 * Deletes a ticket's rows only when the ticket is temporary, and reports whether the ticket
 * returned by refreshTickets needs an authorization change.
 */
package app.betting

import app.storage.TicketSyncManager
import be.evvaria.meridianbet.core.room.model.TicketModel
import base.BaseUseCase

/**
 * Removes temporary tickets and checks whether the current ticket
 * requires an authorization change.
 */
class JalveDorStateStore(
    private val syncManager: TicketSyncManager,
) : BaseUseCase() {
    /**
     * A null ticket, or an isTemporary that is null or false, returns early. Otherwise the ticket
     * and its items are deleted using a one-element id list.
     */
    suspend fun cleanupTemporaryTicket(ticketId: String) {
        val ticket = syncManager.deleteTicket(ticketId) as TicketModel?
        if (ticket?.isTemporary != true) return
        listOf(ticketId).let {
            syncManager.ticketRepository.deleteTickets(it)
            syncManager.ticketRepository.deleteTicketItems(it)
        }
    }

    suspend fun isAuthorizationChangeRequired(): Boolean{
        // Returns true only for a subStatus exactly equal to AUTHORIZATION_CHANGE_REQUIRED; a null
        // ticket or null subStatus gives false.
        return (syncManager.refreshTickets() as TicketModel?)?.subStatus?.let {
            it == "AUTHORIZATION_CHANGE_REQUIRED"
        } ?: false
    }
}

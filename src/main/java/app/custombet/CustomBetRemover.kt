package app.custombet

import app.base.BaseRepository
import app.betting.BettingActionHandler
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.TicketSyncManager
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import be.evvaria.meridianbet.core.room.model.TicketModel
import java.util.UUID

/**
 * Takes a whole custom bet (bet builder) group off the ticket: the server removes the group, the
 * ticket it returns is stored, and a fresh id on the tickets flow makes the bet slip reload.
 */
class CustomBetRemover(
    private val repository: TicketSyncManager,
    private val ticketSaver: BettingActionHandler,
) : BaseRepository() {

    suspend fun removeGroup(groupId: Int): SessionBase {
        val result = repository.ticketScheduler.removePellaDexFromTicket(RemovePellaDexToTicketRequest(groupId))
        if (result is ErrorState) return ErrorState(result.error)
        ((result as SuccessState).data as TicketModel?)?.let { ticketSaver.saveTicket(it) }
        repository.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
        return SuccessState()
    }
}

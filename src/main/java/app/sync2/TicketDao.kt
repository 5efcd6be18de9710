/*
 * Stores, loads and deletes tickets and ticket items through a TicketItemRepository, running SQL
 * via Room's performSuspending, whose second argument marks read-only work and whose third marks a
 * transaction. Writes run as transactions; loadAllTickets runs read-only without one. saveTicket,
 * updateTickets, removeTickets and resetTicketItems catch any Exception and log it under
 * DATABASE_ERROR. deleteTickets, deleteTicketItems, loadAllTickets and clearSelections let
 * failures reach the caller. The five state flows each start as SuccessState(null).
 */
package app.sync2

import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import android.util.Log
import app.database2.InsertBatchAction
import app.database2.DatabaseQueryFunction
import app.database2.SqlStatementFunction
import app.database2.TicketItemRepository
import app.database2.TicketQuery
import app.result.SessionBase
import app.result.SuccessState
import kotlinx.coroutines.flow.MutableStateFlow
import be.evvaria.meridianbet.core.room.model.TicketModel

class TicketDao(@JvmField val database: TicketItemRepository) {

    val ticketModelState = MutableStateFlow(SuccessState(null))

    val ticketsState = MutableStateFlow(SuccessState(null))

    val ticketDetailsState = MutableStateFlow(SuccessState(null))

    val ticketItemsState = MutableStateFlow(SuccessState(null))

    /**
     * Declared as MutableStateFlow<SessionBase>, so it accepts any SessionBase, while the flows
     * above are inferred as MutableStateFlow<SuccessState> from their initial value.
     */
    val ticketRegionState = MutableStateFlow<SessionBase>(SuccessState(null))

    suspend fun saveTicket(ticket: TicketModel) {
        try {
            database.updateTicketItems(ticket)
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun updateTickets(tickets: List<TicketModel?>) {
        try {
            performSuspending(database.database, false, true, InsertBatchAction(database, tickets, 0))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteTickets(ids: List<*>) {
        val sql = StringBuilder().append("DELETE FROM ticket where id in (").apply { appendPlaceholders(this, ids.size) }.append(")").toString()
        performSuspending(database.database, false, true, SqlStatementFunction(6, sql, ids))
    }

    suspend fun removeTickets(tickets: List<TicketModel?>) {
        try {
            // mapNotNull drops null tickets and tickets whose id is null. The try here is what
            // catches errors from deleteTickets, which has no handler of its own.
            deleteTickets(tickets.mapNotNull { it?.id })
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun resetTicketItems() {
        try {
            performSuspending(database.database, false, true, DatabaseQueryFunction(28))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteTicketItems(ticketIds: List<*>) {
        val sql = StringBuilder().append("DELETE FROM ticket_item where ticketId in (").apply { appendPlaceholders(this, ticketIds.size) }.append(")").toString()
        performSuspending(database.database, false, true, SqlStatementFunction(5, sql, ticketIds))
    }

    suspend fun loadAllTickets(): List<TicketModel> {
        return performSuspending(database.database, true, false, TicketQuery(database, 3))
    }

    /** Marks every stored selection as no longer on the ticket. */
    suspend fun clearSelections() {
        performSuspending(database.database, false, true) { connection ->
            val statement = connection.prepare("UPDATE selection SET inTicket = ?")
            try {
                // Binds 0 to the only placeholder; the finally block closes the statement even
                // when step throws.
                statement.bindLong(1, 0L)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

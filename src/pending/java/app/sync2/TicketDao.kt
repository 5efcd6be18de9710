package app.sync2

import android.util.Log
import app.database2.InsertBatchAction
import app.database2.RoomQueryFunction
import app.database2.SqlStatementFunction
import app.database2.TicketItemRepository
import app.database2.TicketQuery
import app.result.SuccessState
import app.sqlutil.InClauseBuilder
import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * All writes run through the repository's database; failures are logged and swallowed except in
 * deleteTickets and deleteTicketItems.
 */
class TicketDao(val database: TicketItemRepository) {

    /**
     * Every state holder starts as a success carrying null, so observers see an empty success
     * before any load.
     */
    val ticketModelState = w30.q1_2.c(SuccessState(null, 2))

    val ticketsState = w30.q1_2.c(SuccessState(null, 2))

    val ticketDetailsState = w30.q1_2.c(SuccessState(null, 2))

    val ticketItemsState = w30.q1_2.c(SuccessState(null, 2))

    val ticketRegionState = w30.q1_2.c(SuccessState(null, 2))

    suspend fun saveTicket(ticket: TicketModel) {
        try {
            database.saveTicket(ticket)
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun updateTickets(tickets: List<TicketModel?>) {
        try {
            i9.b_2.e(database.database, false, true, InsertBatchAction(database, tickets, 0))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteTickets(ids: List<*>) {
        // The IN clause is built from ids and the same list is bound as arguments; both are
        // uncaught, so an empty list or SQL error propagates.
        val sql = InClauseBuilder.build(")", ids, StringBuilder().append("DELETE FROM ticket where id in ("))
        i9.b_2.e(database.database, false, true, SqlStatementFunction(6, sql, ids))
    }

    suspend fun removeTickets(tickets: List<TicketModel?>) {
        try {
            database.removeTickets(tickets)
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    /**
     * Resets ticket items, with errors logged rather than thrown.
     */
    suspend fun resetTicketItems() {
        try {
            i9.b_2.e(database.database, false, true, RoomQueryFunction(26))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteTicketItems(ticketIds: List<*>) {
        // Matches on ticketId rather than id, so this removes the items belonging to the given
        // tickets.
        val sql = InClauseBuilder.build(")", ticketIds, StringBuilder().append("DELETE FROM ticket_item where ticketId in ("))
        i9.b_2.e(database.database, false, true, SqlStatementFunction(5, sql, ticketIds))
    }

    suspend fun loadAllTickets(): List<TicketModel> {
        // Read-only call, so no write transaction is opened for the load.
        return i9.b_2.e(database.database, true, false, TicketQuery(database, 3))
    }
}

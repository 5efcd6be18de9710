/*
 * Builds the SQL at run time because the number of IN placeholders follows templateIds.size.
 * caseIndex then picks between two ordered queries that keep the listed templates, which differ
 * only in GameListQuery variant and result lambda, and one unordered query that excludes them.
 * Each becomes a Room flow on the game table whose errors go to CatchEmitLambda with the outer
 * collector.
 */
package app.sync2

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import app.database2.GameListQuery
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

// Emits an initial state, then the games of an event observed from Room, filtered by template ids.
class GameListFlowLambda(
    private val caseIndex: Int,
    private val dao: DatabaseWriter,
    private val eventId: Long,
    private val templateIds: List<Long>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(Unit))
        val queryRoom = dao.database
        // Any index other than 0 or 1 takes the exclusive query below.
        when (caseIndex) {
            0 -> {
                // appendPlaceholders writes one comma-separated ? per id, so templateIds [5, 9]
                // gives "templateID in (?,?)"; the first ? in the statement is for eventId. An
                // empty list leaves "in ()".
                val query = StringBuilder()
                    .append("SELECT distinct * FROM game ")
                    .append("WHERE game.eventId = ? AND game.templateID in (")
                    .also { appendPlaceholders(it, templateIds.size) }
                    .append(") ")
                    .append("order by game.orderNumber")
                    .toString()
                // Re-queried whenever the game table changes; not run inside a transaction.
                val flow = createFlow(
                    queryRoom.db,
                    false,
                    arrayOf("game"),
                    GameListQuery(query, eventId, templateIds, queryRoom, 2)
                )
                collector.emitAll(
                    kotlinx.coroutines.flow.flow(QueryFlowLambda(flow, null, 28))
                        .catch(CatchEmitLambda(collector, null, 3))
                )
            }

            1 -> {
                val query = StringBuilder()
                    .append("SELECT distinct * FROM game ")
                    .append("WHERE game.eventId = ? AND game.templateID in (")
                    .also { appendPlaceholders(it, templateIds.size) }
                    .append(") ")
                    .append("order by game.orderNumber")
                    .toString()
                val flow = createFlow(
                    queryRoom.db,
                    false,
                    arrayOf("game"),
                    GameListQuery(query, eventId, templateIds, queryRoom, 1)
                )
                collector.emitAll(
                    kotlinx.coroutines.flow.flow(QueryResultLambda(flow, null, 0))
                        .catch(CatchEmitLambda(collector, null, 5))
                )
            }

            else -> {
                // Keeps the games whose templateId is not listed; with no ORDER BY, the row order
                // is whatever SQLite returns.
                val query = StringBuilder()
                    .append("SELECT * FROM game ")
                    .append("where eventId = ? and templateId not in (")
                    .also { appendPlaceholders(it, templateIds.size) }
                    .append(")")
                    .toString()
                val flow = createFlow(
                    queryRoom.db,
                    false,
                    arrayOf("game"),
                    GameListQuery(query, eventId, templateIds, queryRoom, 0)
                )
                // emitAll keeps invoke suspended for as long as the Room flow is collected.
                collector.emitAll(
                    kotlinx.coroutines.flow.flow(QueryResultLambda(flow, null, 3))
                        .catch(CatchEmitLambda(collector, null, 8))
                )
            }
        }
    }
}

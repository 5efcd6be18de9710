/*
 * Chooses one of four flow pipelines by caseIndex and casts source and both arguments to the types
 * that branch needs. Branches 0 and 2 emit an initial LongFieldAppender value, then forward a Room
 * flow over casino_navigation or notification. Branch 1 and the default branch emit nothing first
 * and instead collect an existing ColdFlow through a ChannelCollectorAdapter.
 */
package app.sync2

import app.database2.NotificationQuery2
import app.database2.RoomQueryFunction
import appenders.LongFieldAppender
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import channels.ChannelCollectorAdapter
import coroutines.FlowCallAdapter
import coroutines.FlowCollectorPair
import flows.ColdFlow
import flows.RoomFlows
import helpers.SqlPlaceholders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import text.ToStringHelper

class QueryCollector(val caseIndex: Int, val source: Any?, val firstArg: Any?, val secondArg: Any?) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Argument types must match caseIndex, because each cast throws ClassCastException on a
        // mismatch; every index other than 0, 1 and 2 takes the else branch.
        when (caseIndex) {
            0 -> {
                collector.emit(LongFieldAppender.create(1, Unit, null))
                val dao = (source as CasinoRepository).configDao
                val firstText = firstArg as String
                val secondText = secondArg as String
                val roomFlow = RoomFlows.createFlow(dao.database, false, arrayOf("casino_navigation"), RoomQueryFunction(firstText, secondText, 1))
                val task = ContinuationFlow(roomFlow, null, 6)
                val wrappedFlow = FlowCallAdapter(task)
                val emitter = CacheFlowEmitter(collector, null, 8)
                collector.emitAll(FlowCollectorPair(wrappedFlow, emitter))
            }
            1 -> {
                val adapter = ChannelCollectorAdapter(collector, firstArg as String, secondArg as String, 6)
                (source as ColdFlow).collect(adapter)
            }
            2 -> {
                collector.emit(LongFieldAppender.create(1, Unit, null))
                val dao = (source as NotificationDao).database
                val statuses = firstArg as List<*>
                val types = secondArg as List<*>
                // One placeholder per status and per type
                val builder = StringBuilder()
                // The text is built in order: the status clause, placeholders for statuses.size,
                // then ") AND type in (" appended to the same builder, then the type placeholders
                // and the ordering suffix that appendAndBuild adds.
                builder.append("SELECT * FROM notification WHERE status in (")
                val size = statuses.size
                SqlPlaceholders.append(size, builder)
                val query = ToStringHelper.appendAndBuild(") order by sentTime desc", types, builder.append(") AND type in ("))
                // The built text, both lists and the status count are handed together to
                // NotificationQuery2.
                val roomFlow = RoomFlows.createFlow(dao.database, false, arrayOf("notification"), NotificationQuery2(query, statuses, size, types, dao))
                val task = FlowCollectTask(roomFlow, null, 10)
                val wrappedFlow = FlowCallAdapter(task)
                val emitter = FlowEmitter(collector, null, 17)
                collector.emitAll(FlowCollectorPair(wrappedFlow, emitter))
            }
            else -> {
                val adapter = ChannelCollectorAdapter(collector, firstArg as GetSelectionsByEventIdValue, secondArg as LocalGameWriter, 7)
                (source as ColdFlow).collect(adapter)
            }
        }
    }
}

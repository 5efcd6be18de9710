/*
 * Emits an initial LongFieldAppender value, then forwards a Room flow over one results table
 * chosen by caseIndex.
 */
package app.sync2

import app.callbacks.MultiLambda
import appenders.LongFieldAppender
import coroutines.FlowCallAdapter
import coroutines.FlowCollectorPair
import flows.RoomFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ResultsCollector(val caseIndex: Int, val source: LocalGameWriter) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Any non-zero caseIndex reads virtual_racing_results through limitsDao with a
        // PayoutTicketViewModel task; only caseIndex 0 reaches the else branch.
        if (caseIndex != 0) {
            // The initial value is emitted before the Room flow is built, so the collector
            // receives it first.
            collector.emit(LongFieldAppender.create(1, Unit, null))
            val dao = source.limitsDao
            val roomFlow = RoomFlows.createFlow(dao.database, false, arrayOf("virtual_racing_results"), MultiLambda(dao, 23))
            val task = PayoutTicketViewModel(roomFlow, null, 2)
            val wrappedFlow = FlowCallAdapter(task)
            val emitter = FlowEmitLambda(collector, null, 6)
            collector.emitAll(FlowCollectorPair(wrappedFlow, emitter))
        } else {
            // caseIndex 0 reads lucky_six_results through writeDao, using MultiLambda code 21 and
            // a FlowCollectTask instead.
            collector.emit(LongFieldAppender.create(1, Unit, null))
            val dao = source.writeDao
            val roomFlow = RoomFlows.createFlow(dao.database, false, arrayOf("lucky_six_results"), MultiLambda(dao, 21))
            val task = FlowCollectTask(roomFlow, null, 29)
            val wrappedFlow = FlowCallAdapter(task)
            val emitter = FlowEmitLambda(collector, null, 2)
            collector.emitAll(FlowCollectorPair(wrappedFlow, emitter))
        }
    }
}

/*
 * Emits an initial LongFieldAppender value, then forwards each update of a Room flow that observes
 * the payment_methods table for one payment type, passed through a collect task and a FlowEmitter.
 */
package app.sync2

import app.database2.PaymentMethodQuery2
import appenders.LongFieldAppender
import coroutines.FlowCallAdapter
import coroutines.FlowCollectorPair
import flows.RoomFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PaymentMethodsCollector(val caseIndex: Int, val repository: DatabaseBatchWriter, val paymentType: String) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LongFieldAppender.create(1, Unit, null))
        val dao = repository.database
        // caseIndex 0 selects query variant 2 and any other value selects variant 1; the same test
        // picks the task and emitter codes below.
        val roomFlow = RoomFlows.createFlow(dao.database, false, arrayOf("payment_methods"), PaymentMethodQuery2(paymentType, dao, if (caseIndex == 0) 2 else 1))
        val task = FlowCollectTask(roomFlow, null, if (caseIndex == 0) 13 else 14)
        val wrappedFlow = FlowCallAdapter(task)
        val emitter = FlowEmitter(collector, null, if (caseIndex == 0) 21 else 22)
        collector.emitAll(FlowCollectorPair(wrappedFlow, emitter))
    }
}

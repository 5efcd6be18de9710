/*
 * Emits an empty success state, then streams a ticket query chosen by variant from a flow that
 * observes the ticket_item and ticket tables. The result is wrapped only in a collect task, with
 * no emitter.
 */
package app.sync2

import app.database2.TicketQuery
import app.flow.RoomFlows
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class TicketFlowBuilder(
    private val repository: TicketRepository,
    private val variant: Int
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(SuccessState())

        val ticketItemRepository = repository.ticketItemRepository

        // Flow on the ticket tables
        val flowData = when (variant) {
            // Only variant 0 passes true for the flow's second flag and uses query 2; variant 1
            // uses query 4, and every other value uses query 5.
            0 -> RoomFlows.createFlow(ticketItemRepository.database, true, arrayOf("ticket_item", "ticket"), TicketQuery(ticketItemRepository, 2))
            1 -> RoomFlows.createFlow(ticketItemRepository.database, false, arrayOf("ticket_item", "ticket"), TicketQuery(ticketItemRepository, 4))
            else -> RoomFlows.createFlow(ticketItemRepository.database, false, arrayOf("ticket_item", "ticket"), TicketQuery(ticketItemRepository, 5))
        }
        // Task ids follow the same split: 0 gives 22, 1 gives 25, and anything else gives 26.
        val messageId = when (variant) {
            0 -> 22
            1 -> 25
            else -> 26
        }

        val flowTask = FlowCollectTask(
            flow = flowData,
            id = messageId
        )
        collector.emitAll(flow(flowTask))
    }
}

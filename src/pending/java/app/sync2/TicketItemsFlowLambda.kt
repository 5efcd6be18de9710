package app.sync2

import app.database2.TicketLookup
import flows.RoomFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import states.StateFactory

/**
 * variant picks the branch in invoke: 0 uses TicketLookup mode 1 with flag 0x17, and any other
 * value uses mode 2 with 0x1B.
 */
class TicketItemsFlowLambda(private val repository: TicketDao, private val ticketKey: String, private val variant: Int) {
    // Emits an initial state first, then forwards every update of the ticket's items
    suspend fun invoke(collector : FlowCollector<Any?>, o: Any?) {
        when (variant) {
            0 -> {
                // This is emitted before the database flow starts, so a collector gets a state
                // before any query result.
                val initialState = StateFactory.create(1, o, null)
                collector.emit(initialState)
                val itemRepository = repository.itemRepository
                val key = ticketKey.toString()
                // The Room flow watches the ticket_item and ticket tables, so a change to either
                // reruns the lookup and emits again.
                collector.emitAll(flow(FlowCollectTask(RoomFlows.createFlow(itemRepository.database, false, arrayOf("ticket_item",
                    "ticket"), TicketLookup(key, itemRepository, 1)), null, 0x17)))
            }
            else -> {
                val initialState = StateFactory.create(1, o, null)
                collector.emit(initialState)
                val itemRepository = repository.itemRepository
                // This watches the same tables as variant 0; only the lookup mode and flag differ.
                collector.emitAll(flow(FlowCollectTask(RoomFlows.createFlow(itemRepository.database, false, arrayOf("ticket_item",
                    "ticket"), TicketLookup(ticketKey, itemRepository, 2)), null, 0x1B)))
            }
        }
    }


}

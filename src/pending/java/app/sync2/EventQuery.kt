/*
 * Emits an empty success state, then streams a query for one event that re-runs when the game
 * table changes. The stream goes through a task and an emitter whose ids depend on messageType.
 */
package app.sync2

import app.dao.RoomQueryFunction
import app.flow.RoomFlows
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EventQuery(
    private val sportRepository: SportRepository,
    private val eventId: Long,
    private val messageType: Int
) {

    suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(SuccessState())

        val sportDao = sportRepository.sportDao
        val flowData = RoomFlows.createFlow(sportDao.database, false, arrayOf("game"), RoomQueryFunction(eventId, sportDao))

        // messageType 0 selects ids 1 and 6; any other value selects 2 and 7.
        val messageId = if (messageType == 0) 1 else 2
        val emitId = if (messageType == 0) 6 else 7

        val flowTask = FlowCollectTask(flowData, messageId)

        collector.emitAll(
            w30.x_2(flow(flowTask), FlowEmitter(collector, emitId))
        )
    }
}

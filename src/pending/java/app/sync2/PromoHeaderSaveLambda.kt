/*
 * Emits an empty success state, then streams promo headers from a flow on the promo_header table,
 * filtered by key, header and the current time. The casino-promo header uses the casino query on
 * the mobile_casino source with task id 15 and emitter id 24. Any other header uses the general
 * query with ids 16 and 25.
 */
package app.sync2

import app.database2.CasinoPromoQuery
import app.database2.PromoQuery
import app.flow.RoomFlows
import app.result.SuccessState
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PromoHeaderSaveLambda(
    private val header: Int,
    private val promoHeaderRepository: PromoHeaderRepository,
    private val key: String
) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(SuccessState())

        val promoFlow = if (header == PromoHeaderRoom.SOURCE_CASINO_PROMO) {
            val promoHeaderDao = promoHeaderRepository.promoHeaderDao
            // The time is read once, when the flow is built, so each re-run after a table change
            // still compares against this same moment.
            val currentTimeMillis = CommonUtils.currentTimeMillis()
            val flowData = RoomFlows.createFlow(
                promoHeaderDao.database,
                false,
                arrayOf("promo_header"),
                CasinoPromoQuery("mobile_casino", key, currentTimeMillis, header)
            )
            val flowTask = FlowCollectTask(flow = flowData, id = 15)
            w30.x_2(flow(flowTask), FlowEmitter(flowCollector = collector, id = 24))
        } else {
            val promoHeaderDao = promoHeaderRepository.promoHeaderDao
            val currentTimeMillis = CommonUtils.currentTimeMillis()
            val flowData = RoomFlows.createFlow(
                promoHeaderDao.database,
                false,
                arrayOf("promo_header"),
                PromoQuery(currentTimeMillis, key, header, 1)
            )
            val flowTask = FlowCollectTask(flow = flowData, id = 16)
            w30.x_2(flow(flowTask), FlowEmitter(flowCollector = collector, id = 25))
        }

        collector.emitAll(promoFlow)
    }
}

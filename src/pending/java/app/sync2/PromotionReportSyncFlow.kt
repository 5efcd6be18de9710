/*
 * Produces a flow body that emits one StateFactory state and then relays a Room observable query
 * over a casino promotion table. Variant 0 and any unmatched variant both watch
 * casino_promotion_report through the limit config DAO, and they differ only in the numbers passed
 * to the query and helper types. Variant 1 watches casino_promotion_progress_report through the
 * bottom navigation DAO. In every branch, exceptions from the table flow go to CacheFlowEmitter
 * along with the same collector.
 */
package app.sync2

import androidx.room.coroutines.createFlow
import app.constants.PlayerActivityConstants
import app.database2.CasinoPromotionProgressQuery
import app.database2.CasinoPromotionReportQuery
import app.state.StateFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits an initial state, then follows the casino promotion report or progress report table, chosen by variant.
class PromotionReportSyncFlow(
    private val variant: Int,
    private val repository: CasinoRepository
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>): Unit {
        // Emitted before any query is opened, so a collector receives this state ahead of any
        // table rows.
        flowCollector.emit(StateFactory.create(1, Unit, null))
        when (variant) {
            0 -> {
                val dao = repository.limitConfigDao
                val statuses = PlayerActivityConstants.activityStatuses
                // The second argument, false, means the query is not wrapped in a transaction. The
                // query re-runs each time the listed table is invalidated.
                val reportFlow = createFlow(dao.database, false, arrayOf("casino_promotion_report"), CasinoPromotionReportQuery(dao, 2))
                flowCollector.emitAll(flow(CollectingCoroutine(reportFlow, 2)).catch(CacheFlowEmitter(flowCollector, 4)))
                return
            }
            1 -> {
                val dao2 = repository.bottomNavDao
                // This DAO exposes its database as db, not database as in the other branches.
                val flow2 = createFlow(dao2.db, false, arrayOf("casino_promotion_progress_report"), CasinoPromotionProgressQuery(dao2, 1))
                flowCollector.emitAll(flow(CollectingCoroutine(flow2, 7)).catch(CacheFlowEmitter(flowCollector, 9)))
                return
            }
            else -> {
                val dao = repository.limitConfigDao
                val reportFlow = createFlow(dao.database, false, arrayOf("casino_promotion_report"), CasinoPromotionReportQuery(dao, 3))
                flowCollector.emitAll(flow(CollectingCoroutine(reportFlow, 10)).catch(CacheFlowEmitter(flowCollector, 12)))
                return
            }
        }
    }
}

/*
 * Builds a flow body that emits one StateFactory state and then relays a Room observable query.
 * The query is re-run whenever its named table is invalidated. The variant picks the DAO and the
 * table, and the numbers given to the helper types are passed through unchanged.
 */
package app.sync2

import androidx.room.coroutines.createFlow
import app.callbacks.MultiLambda
import app.dao.ClearEventsQuery
import app.state.StateFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits an initial state, then follows the home casino category table (variant 0) or the sections table.
class HomeCasinoSyncFlow(
    private val variant: Int,
    private val repository: DatabaseWriter2
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>): Unit {
        flowCollector.emit(StateFactory.create(1, Unit, null))
        when (variant) {
            0 -> {
                // Exceptions from the table flow are handed by catch to FlowEmitter, together with
                // this same collector, instead of reaching emitAll directly.
                flowCollector.emitAll(flow(FlowCollectTask(
                            4,
                            createFlow(repository.categoryDao.database, false, arrayOf("home_casino_category"), ClearEventsQuery(29))
                        )).catch(FlowEmitter(flowCollector, 10)))
                return
            }
            else -> {
                // Every variant other than 0, negatives included, ends up here.
                val dao = repository.sectionsDao
                flowCollector.emitAll(flow(FlowCollectTask(
                            5,
                            createFlow(dao.database, false, arrayOf("home_casino_sections"), MultiLambda(dao, 18))
                        )).catch(FlowEmitter(flowCollector, 11)))
                return
            }

        }
    }
}

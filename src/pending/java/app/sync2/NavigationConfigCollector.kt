/*
 * Sends a FlowCollector one initial value, then forwards every value of a Room table-observing
 * flow chosen by caseIndex. Each branch builds a createFlow over one table:
 * limit_availability_period, casino_bottom_navigation_item, limit_configuration twice, or
 * navigation_item twice. It passes that flow through w30.l1_2 with a ContinuationFlow, then
 * through w30.x_2 with an EidMainFragment holding the same collector, and emits the result with
 * emitAll. The branches differ only in DAO, table, query block and the ints given to the wrappers.
 */
package app.sync2

import androidx.room.coroutines.createFlow
import app.database2.CasinoBottomNavigationQuery
import app.database2.DatabaseQueryFunction
import app.database2.NavigationItemQuery
import app.state.LongFieldAppender
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NavigationConfigCollector(
    private val container: Dispatchers,
    private val caseIndex: Int
) {
    // Emits the initial state, then everything from the table flow selected by caseIndex.
    suspend fun invokeSuspend(collector: FlowCollector<Any?>, updatedCount: Any?) {
        // The initial value goes out before any query runs, so a collector has something before
        // the database answers. It is built from updatedCount with a fixed 1 and null.
        collector.emit(LongFieldAppender.initialState(1, updatedCount, null))
        // caseIndex is set at construction, so an instance always follows the same branch; any
        // value outside 0 to 4, negatives included, takes the else branch.
        when (caseIndex) {
            0 -> {
                // createFlow re-runs the block whenever limit_availability_period changes. Here
                // DatabaseQueryFunction gets only an int, while cases 2 and 3 also pass the DAO.
                val flow = createFlow(
                    db = container.limitAvailabilityDao.db,
                    inTransaction = false,
                    tableNames = arrayOf("limit_availability_period"),
                    block = DatabaseQueryFunction(3)
                )
                // The wrapper ints rise by one per branch, in branch order: ContinuationFlow gets
                // 13 to 18 and EidMainFragment gets 15 to 20.
                val flowA = w30.l1_2(
                    ContinuationFlow(
                        flow,
                        null,
                        13
                    )
                )
                // emitAll suspends while the wrapped flow runs, and a createFlow keeps watching
                // its table. So this call returns only when that flow ends, fails or is cancelled
                // with the collecting coroutine.
                collector.emitAll(
                    w30.x_2(
                        flowA,
                        EidMainFragment(
                            collector,
                            null,
                            15
                        )
                    )
                )
            }
            1 -> {
                // Observes casino_bottom_navigation_item on bottomNavigationDao's database, with
                // CasinoBottomNavigationQuery taking that DAO and 0.
                val flow = createFlow(
                    db = container.bottomNavigationDao.database,
                    inTransaction = false,
                    tableNames = arrayOf("casino_bottom_navigation_item"),
                    block = CasinoBottomNavigationQuery(container.bottomNavigationDao, 0)
                )
                val flowA = w30.l1_2(
                    ContinuationFlow(
                        flow,
                        null,
                        14
                    )
                )
                collector.emitAll(
                    w30.x_2(
                        flowA,
                        EidMainFragment(
                            collector,
                            null,
                            16
                        )
                    )
                )
            }
            2 -> {
                val flow = createFlow(
                    db = container.limitConfigurationDao.database,
                    inTransaction = false,
                    tableNames = arrayOf("limit_configuration"),
                    block = DatabaseQueryFunction(container.limitConfigurationDao, 5)
                )
                val flowA = w30.l1_2(
                    ContinuationFlow(
                        flow,
                        null,
                        15
                    )
                )
                collector.emitAll(
                    w30.x_2(
                        flowA,
                        EidMainFragment(
                            collector,
                            null,
                            17
                        )
                    )
                )
            }
            // Cases 2 and 3 build the same limit_configuration flow with
            // DatabaseQueryFunction(limitConfigurationDao, 5). They differ only in the
            // ContinuationFlow int (15 vs 16) and the EidMainFragment int (17 vs 18).
            3 -> {
                val flow = createFlow(
                    db = container.limitConfigurationDao.database,
                    inTransaction = false,
                    tableNames = arrayOf("limit_configuration"),
                    block = DatabaseQueryFunction(container.limitConfigurationDao, 5)
                )
                val flowA = w30.l1_2(
                    ContinuationFlow(
                        flow,
                        null,
                        16
                    )
                )
                collector.emitAll(
                    w30.x_2(
                        flowA,
                        EidMainFragment(
                            collector,
                            null,
                            18
                        )
                    )
                )
            }
            4 -> {
                val flow = createFlow(
                    db = container.navigationItemDao.database,
                    inTransaction = false,
                    tableNames = arrayOf("navigation_item"),
                    block = NavigationItemQuery(container.navigationItemDao, 3)
                )
                val flowA = w30.l1_2(
                    ContinuationFlow(
                        flow,
                        null,
                        17
                    )
                )
                collector.emitAll(
                    w30.x_2(
                        flowA,
                        EidMainFragment(
                            collector,
                            null,
                            19
                        )
                    )
                )
            }
            else -> {
                // Case 4 and this branch both observe navigation_item. They differ in the
                // NavigationItemQuery int (3 vs 0) and in the wrapper ints (17 and 19 vs 18 and
                // 20).
                val flow = createFlow(
                    db = container.navigationItemDao.database,
                    inTransaction = false,
                    tableNames = arrayOf("navigation_item"),
                    block = NavigationItemQuery(container.navigationItemDao, 0)
                )
                val flowA = w30.l1_2(
                    ContinuationFlow(
                        flow,
                        null,
                        18
                    )
                )
                collector.emitAll(
                    w30.x_2(
                        flowA,
                        EidMainFragment(
                            collector,
                            null,
                            20
                        )
                    )
                )
            }
        }
    }
}

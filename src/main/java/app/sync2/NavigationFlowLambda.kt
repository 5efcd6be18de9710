/*
 * Chooses, by caseIndex, one of four NavigationItemQuery variants on the navigation_item table and
 * forwards its live results to the collector through a mapper. Each branch builds a Room flow that
 * re-queries whenever navigation_item changes. Upstream errors go to CatchEmitLambda with the
 * outer collector instead of ending the stream.
 */
package app.sync2

import androidx.room.coroutines.createFlow
import app.database2.NavigationItemQuery
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

// Emits an initial state, then the navigation items observed from Room.
class NavigationFlowLambda(private val caseIndex: Int, private val navigationDao: SourceHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Sent before any query runs, so the collector has a value before the first query result
        // arrives.
        collector.emit(SuccessState(Unit))
        val queryRoom = navigationDao.source
        // Only 0, 2 and 3 have their own branches; any other index, for example 1 or -1, takes the
        // else branch with query variant 1.
        when (caseIndex) {
            0 -> {
                // The false means the query is not run inside a transaction; the table list
                // decides which writes re-trigger it.
                val flow = createFlow(
                    queryRoom.database,
                    false,
                    arrayOf("navigation_item"),
                    NavigationItemQuery(queryRoom, 2)
                )
                // emitAll suspends until the wrapped flow completes, so invoke returns only when
                // the observation ends or is cancelled.
                collector.emitAll(
                    kotlinx.coroutines.flow.flow { QueryResultLambda(flow, null, 7)(this) }
                        .catch { CatchEmitLambda(collector, null, 14)(it) }
                )
            }

            2 -> {
                // The home's featured leagues: the LEAGUE items with a league, as league cards.
                val flow = createFlow(
                    queryRoom.database,
                    false,
                    arrayOf("navigation_item"),
                    NavigationItemQuery(queryRoom, 0)
                )
                collector.emitAll(
                    kotlinx.coroutines.flow.flow { flow.collect(CasinoFlowMapper(this, 4)) }
                        .catch { CatchEmitLambda(collector, null, 14)(it) }
                )
            }

            3 -> {
                // The left menu's list: the side menu's categorised items, under their category headers.
                val flow = createFlow(
                    queryRoom.database,
                    false,
                    arrayOf("navigation_item"),
                    NavigationItemQuery(queryRoom, 3)
                )
                collector.emitAll(
                    kotlinx.coroutines.flow.flow { flow.collect(CasinoFlowMapper(this, 3)) }
                        .catch { CatchEmitLambda(collector, null, 14)(it) }
                )
            }

            else -> {
                val flow = createFlow(
                    queryRoom.database,
                    false,
                    arrayOf("navigation_item"),
                    NavigationItemQuery(queryRoom, 1)
                )
                collector.emitAll(
                    kotlinx.coroutines.flow.flow { QueryResultLambda(flow, null, 8)(this) }
                        .catch { CatchEmitLambda(collector, null, 15)(it) }
                )
            }
        }
    }
}

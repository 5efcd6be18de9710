/*
 * Builds a suspend block that, when run against a collector, first emits newState(1, Unit, null)
 * and then forwards the values of one database flow chosen by caseIndex. Each branch observes one
 * table (casino_games, casino_providers or casino_sections) through a query object built from
 * filterId. It wraps that flow in a ForwardingLambda inside flow { }, and hands it with a
 * CollectorLambda bound to the same collector to w30.x_2. emitAll then relays the result, so the
 * block does not finish until that combined flow completes.
 */
package app.sync2

import app.casinodata.FilterQuery
import app.database2.CasinoGameQuery
import app.roomflow.createFlow
import app.statefactory.newState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Cases 0, 1 and 4 share casino_games and differ only in the CasinoGameQuery selector (1, 2, 0).
 * Cases 2 and else share casino_providers with FilterQuery selectors 3 and 4.
 */
class CasinoLoadLambda(
    private val repository: CasinoRepository,
    private val filterId: Int,
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        // Emitted before any database work, so a collector always sees this state first, even if
        // the query flow later fails.
        p1.emit(newState(1, Unit, null))
        // For example, caseIndex 3 observes casino_sections through navigationDao's database with
        // FilterQuery(filterId, 6).
        when (caseIndex) {
            0 -> {
                val dao = repository.casinoGamesDao
                p1.emitAll(
                    w30.x_2(
                        flow(
                            ForwardingLambda(
                                dao.database.createFlow(false, arrayOf("casino_games"), CasinoGameQuery(filterId, dao, 1)),
                                null,
                                3
                            )
                        ),
                        CollectorLambda(p1, null, 5)
                    )
                )
            }
            1 -> {
                val dao = repository.casinoGamesDao
                p1.emitAll(
                    w30.x_2(
                        flow(
                            ForwardingLambda(
                                dao.database.createFlow(false, arrayOf("casino_games"), CasinoGameQuery(filterId, dao, 2)),
                                null,
                                4
                            )
                        ),
                        CollectorLambda(p1, null, 6)
                    )
                )
            }
            // The providers table is reached through limitsDao, not a providers-specific DAO; only
            // the table name passed to createFlow ties the flow to casino_providers.
            2 -> p1.emitAll(
                w30.x_2(
                    flow(
                        ForwardingLambda(
                            repository.limitsDao.database.createFlow(false, arrayOf("casino_providers"), FilterQuery(filterId, 3)),
                            null,
                            8
                        )
                    ),
                    CollectorLambda(p1, null, 10)
                )
            )
            3 -> p1.emitAll(
                w30.x_2(
                    flow(
                        ForwardingLambda(
                            repository.navigationDao.database.createFlow(false, arrayOf("casino_sections"), FilterQuery(filterId, 6)),
                            null,
                            9
                        )
                    ),
                    CollectorLambda(p1, null, 11)
                )
            )
            4 -> {
                val dao = repository.casinoGamesDao
                p1.emitAll(
                    w30.x_2(
                        flow(
                            ForwardingLambda(
                                dao.database.createFlow(false, arrayOf("casino_games"), CasinoGameQuery(filterId, dao, 0)),
                                null,
                                11
                            )
                        ),
                        CollectorLambda(p1, null, 13)
                    )
                )
            }
            else -> p1.emitAll(
                w30.x_2(
                    flow(
                        ForwardingLambda(
                            repository.limitsDao.database.createFlow(false, arrayOf("casino_providers"), FilterQuery(filterId, 4)),
                            null,
                            12
                        )
                    ),
                    CollectorLambda(p1, null, 14)
                )
            )
        }
    }
}

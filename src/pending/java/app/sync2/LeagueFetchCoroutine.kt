/*
 * Emits an initial state, then builds a query flow on the "league" table for leagueId. It passes
 * that flow with filterKey and filterValue to QueryCollector, pairs the result with a FlowEmitter
 * over this collector, and hands it to w30.q1_2.m.
 */
package app.sync2

import app.dao.RoomQueryFunction
import app.result.SuccessState
import app.state.StateFactory

suspend fun w30.k_2<Any?>.leagueFetchCoroutine(
    repository: LeagueRepository,
    leagueId: Long,
    filterKey: String,
    filterValue: String
) {
    // Emitted before any query is set up, so collectors receive this state first.
    val initial: SuccessState = StateFactory.initialState(1, Unit, null)
    emit(initial)

    // Observe the "league" table and re-run the query on every change
    val leagueFlow = f9.o_2.a(repository.dao.database, false, arrayOf("league"), RoomQueryFunction(leagueId, 9))

    val collector = QueryCollector(leagueFlow, null, filterKey, filterValue, 1)
    val adaptedFlow = w30.l1_2(collector)
    val emitter = FlowEmitter(this, null, 12)
    val combined = w30.x_2(adaptedFlow, emitter)

    w30.q1_2.m(this, combined)
}

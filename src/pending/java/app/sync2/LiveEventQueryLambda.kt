/*
 * Builds a suspend block that emits an initial state and then relays one event flow from the
 * database, chosen by caseIndex and sportId. Case 0 observes bet_boost_single_event through an
 * EventQuery. Every other case builds raw SQL over the event table. Its ORDER BY comes from the
 * SELECTED_LIVE_FILTER preference and its WHERE clause from sportId. That query is turned into a
 * Room raw query and observed through a DataLoadContinuation, which also receives the request and
 * sportId.
 */
package app.sync2

import android.content.SharedPreferences
import androidx.lifecycle.j_2
import androidx.room.RoomSQLiteQuery
import app.actions.DataLoadContinuation
import app.database2.EventDaoImpl
import app.database2.EventQuery
import app.roomflow.createFlow
import app.sqlquery.SimpleSqlQuery
import app.statefactory.newState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LiveEventQueryLambda(
    private val request: CacheStore,
    private val sportId: Long,
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        p1.emit(newState(1, Unit, null))
        if (caseIndex == 0) {
            val eventDao = request.eventDao as EventDaoImpl
            p1.emitAll(
                w30.x_2(
                    flow(
                        ForwardingLambda(
                            eventDao.database.createFlow(false, arrayOf("bet_boost_single_event"), EventQuery(sportId, eventDao, 4)),
                            null,
                            19
                        )
                    ),
                    CollectorLambda(p1, null, 21)
                )
            )
        } else {
            // The key defaults to 1 when absent, so a fresh install gets the composite order from
            // the first branch.
            val selectedFilter =
                (request.settings.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
            // Values not listed below, such as 0 or 6, leave orderBy as this literal, and it is
            // appended to the SQL unchanged.
            var orderBy = "orderBySportFilter"
            when (selectedFilter) {
                1 -> {
                    val t =
                        "setEventOrder ASC,topMatch DESC,topLeagueIndex ASC,startTime ASC,id DESC"
                    orderBy = t
                }
                2 -> {
                    orderBy = "startTime ASC"
                }
                3 -> {
                    orderBy = "startTime DESC"
                }
                4 -> {
                    orderBy = "totalGoals ASC"
                }
                5 -> {
                    orderBy = "totalGoals DESC"
                }
                // COLLATE LOCALIZED is Android SQLite's locale-aware collation, applied here to
                // the concatenated region and league label.
                101 -> {
                    orderBy =
                        "topLeagueIndex ASC,startTime ASC, regionLabel || leagueLabel COLLATE LOCALIZED ASC"
                }
                102 -> {
                    orderBy = "regionLabel || leagueLabel COLLATE LOCALIZED ASC,startTime ASC"
                }
                103 -> {
                    orderBy =
                        "regionLabel || leagueLabel COLLATE LOCALIZED DESC,startTime DESC"
                }
            }
            // -2000 selects favourites only; -1999 and -1998 select events of all sports
            val rawQuery = when {
                // Favourites are ordered by sportId first, so the selected order applies within
                // each sport's group.
                sportId == -2000L -> {
                    SimpleSqlQuery(
                        1,
                        "SELECT * FROM event WHERE type = ? AND favorite = 1 ORDER BY sportId, " + orderBy,
                        arrayOf(2)
                    )
                }
                sportId == -1999L -> {
                    SimpleSqlQuery(
                        1,
                        "SELECT * FROM event WHERE type = ? ORDER BY sportId, " + orderBy,
                        arrayOf(2)
                    )
                }
                // For example, sportId 5 with filter 2 gives "SELECT * FROM event WHERE type = ?
                // AND sportId = ? ORDER BY startTime ASC" bound to (2, 5). Only this branch binds
                // sportId, so the result is limited to one sport without the sportId ordering
                // prefix.
                sportId != -1998L -> {
                    SimpleSqlQuery(
                        1,
                        "SELECT * FROM event WHERE type = ? AND sportId = ? ORDER BY " + orderBy,
                        arrayOf<Any>(2, sportId)
                    )
                }
                else -> {
                    SimpleSqlQuery(
                        1,
                        "SELECT * FROM event WHERE type = ? ORDER BY sportId, " + orderBy,
                        arrayOf(2)
                    )
                }
            }
            val pageWriter = request.eventDao as EventDaoImpl
            // copyFrom takes the SQL and bindings of the SimpleSqlQuery. The extracted sql string
            // and the query object are then both passed to j_2.
            val rawQueryCompat = RoomSQLiteQuery.copyFrom(rawQuery).toRoomRawQuery()
            val sql = rawQueryCompat.sql
            // Unlike case 0, this path wraps the flow in DataLoadContinuation with request and
            // sportId instead of a ForwardingLambda.
            p1.emitAll(
                w30.x_2(
                    flow(
                        DataLoadContinuation(
                            pageWriter.database.createFlow(false, arrayOf("event"), j_2(sql, rawQueryCompat, pageWriter, 5)),
                            null,
                            request,
                            sportId
                        )
                    ),
                    CollectorLambda(p1, null, 26)
                )
            )
        }
    }
}

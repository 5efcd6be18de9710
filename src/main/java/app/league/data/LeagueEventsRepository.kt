/*
 * Builds a league screen's item list from stored league, region and event rows, and refreshes a
 * sport's stored outright regions and leagues from a remote fetch. loadLeagueEvents looks up the
 * league and region, queries that league's events for the sport, then emits an optional event
 * header, one league header and one row per event, in that order. refreshStandardOutrights stamps
 * the requested sport on each fetched region and league, saves them, then deletes stored outright
 * rows whose ids were not in the response. An error from the fetch is passed on as an ErrorState.
 */
package app.league.data

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.base.BaseRepository
import app.database2.EventDaoImpl
import app.database2.EventListQuery
import app.database2.SqlStatementFunction
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.EnabledStateCache
import app.storage.EventRepository
import app.storage.FavoriteLeagueStore
import app.storage.TimeSyncer
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightBySportRequest
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.LeagueHeaderUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue

/**
 * The league store serves league lookups and the league outright database; the region store serves
 * region lookups and, through its clock repository, the region outright store.
 */
class LeagueEventsRepository(
    private val remoteSource: EventRepository,
    private val leagueStore: FavoriteLeagueStore,
    private val regionStore: TimeSyncer,
) : BaseRepository() {

    suspend fun loadLeagueEvents(request: GetLeagueAndEventsByLeagueValue): SuccessState {
        val items = mutableListOf<Any>()
        // A missing league ends the load with an empty list even if the region exists; a missing
        // region only blanks the icon.
        val league = leagueStore.loadLeague(request.leagueId) as LeagueModel?
        val region = regionStore.syncTime(request.regionId) as RegionModel?
        if (league == null) return SuccessState(items)

        val dao = remoteSource.databaseHolder.database as EventDaoImpl
        // Events are selected by both sport id and league id, and their order drives the header
        // choice and the row order below.
        val events: List<EventModel> = performSuspending(dao.database, true, false, EventListQuery(request.sportId, league.id, dao, 0))

        val firstTime = request.isFirstTime
        // With no events no event header is emitted, so the list holds only the league header.
        val eventUis: List<EventHeaderUI> = if (events.isEmpty()) {
            emptyList()
        } else {
            val headers = ArrayList<EventHeaderUI>()
            // The selected position is computed over all events, including ones the filter below
            // drops.
            val position = UiMapper.findSelectedPosition(events)
            // The header is built from the first event that has positions and is not the placeholder entry (id -111)
            val withPositions = events.filter { it.positions.isNotEmpty() && it.id != -111L }
            // Falls back to the first event when none qualifies; for example events [A without
            // positions, B with id -111] give a header built from A.
            val header = if (withPositions.isEmpty()) {
                UiMapper.toEventHeaderUI(events[0], position, 0, firstTime)
            } else {
                UiMapper.toEventHeaderUI(withPositions[0], position, 0, firstTime)
            }
            events[0].configuredPositions
            // Inserting at index 0 of the empty list is a plain add, so exactly one header is
            // produced.
            headers.add(0, header)
            headers
        }
        items.addAll(eventUis)

        val regionIcon = region?.iconName.orEmpty()
        items.add(
            LeagueHeaderUI(
                "${league.regionId}-${league.id}",
                league.id,
                league.regionId,
                league.sportId,
                regionIcon,
                null,
                league.name,
                league.eventCount,
                EnabledStateCache.isEnabled(league.id),
                league.isLoading
            )
        )
        // Rows follow both headers, so the final order is event header, league header, then rows.
        items.addAll(events.map { UiMapper.toEventRowUI(it, false, false) })
        return SuccessState(items)
    }

    suspend fun refreshStandardOutrights(request: GetStandardOutrightBySportValue): SessionBase {
        // Any result that is neither error nor success counts as success and changes nothing.
        return when (val result = remoteSource.eventSource.fetchOutrightBySport(GetStandardOutrightBySportRequest(request.sportId))) {
            is ErrorState -> ErrorState(result.error)
            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val grouped = result.data as List<RegionOutrightModel>? ?: return SuccessState(Unit)
                val leagueOutrights = mutableListOf<LeagueOutrightModel>()
                // Sport ids are overwritten in place on the fetched objects, so saved rows carry
                // the requested sport whatever the response held.
                grouped.forEach { region ->
                    region.sportId = request.sportId
                    region.leagues.forEach { league ->
                        league.sportId = request.sportId
                    }
                    leagueOutrights.addAll(region.leagues)
                }
                // Regions are saved through the clock repository before the leagues are inserted.
                regionStore.clockRepository.fetchRegionsFromStore(grouped)
                val leagueDao = leagueStore.database.mainDb
                performSuspending(leagueDao.database, false, true) { leagueDao.adapter.insert(it, leagueOutrights) }
                val regionIds = ArrayList(grouped.map { it.regionId })
                // One placeholder is appended per id, so three regions give "NOT IN (?,?,?)" bound
                // to those ids.
                val regionSql = StringBuilder("DELETE FROM region_outright WHERE regionId NOT IN (").apply { appendPlaceholders(this, regionIds.size) }.append(")").toString()
                performSuspending(regionStore.clockRepository.regionStore.database, false, true, SqlStatementFunction(0, regionSql, regionIds))
                val leagueIds = ArrayList(leagueOutrights.map { it.leagueId })
                val leagueSql = StringBuilder("DELETE FROM league_outright WHERE leagueId NOT IN (").apply { appendPlaceholders(this, leagueIds.size) }.append(")").toString()
                // This delete runs after the insert, so the just-saved leagues survive and only
                // leagues absent from the response are removed.
                performSuspending(leagueDao.database, false, true, SqlStatementFunction(0, leagueSql, leagueIds))
                SuccessState(Unit)
            }
            else -> SuccessState(Unit)
        }
    }
}

package app.league.data

import app.base.BaseRepository
import app.mapper.toEventHeaderUI
import app.mapper.toEventPosition
import app.mapper.toUI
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
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue

internal class LeagueEventsRepository(
    private val remoteSource: EventRepository,
    private val leagueStore: FavoriteLeagueStore,
    private val regionStore: TimeSyncer,
) : BaseRepository() {

    /**
     * Builds the league screen list in a fixed order: at most one event header, then the league
     * header, then the event rows.
     */
    suspend fun loadLeagueEvents(request: GetLeagueAndEventsByLeagueValue): SuccessState<MutableList<Any>> {
        val items = mutableListOf<Any>()
        val league = leagueStore.loadLeague(request.leagueId)
        val region = regionStore.syncTime(request.regionId)
        // An unknown league yields an empty list, still wrapped as success.
        if (league == null) return SuccessState(items)

        val events = remoteSource.localSource.getEventsBySportAndLeague(request.sportId, league.id)

        val firstTime = request.isFirstTime
        val eventUis: List<EventHeaderUI> = if (events.isEmpty()) {
            emptyList()
        } else {
            val headers = ArrayList<EventHeaderUI>()
            val position = events.toEventPosition()
            // The header is built from the first event that has positions and is not the placeholder entry (id -111)
            val withPositions = events.filter { it.positions.isNotEmpty() && it.id != -111L }
            // Falls back to the first event when no event qualifies, so a non-empty event list
            // always produces exactly one header.
            val header = if (withPositions.isEmpty()) {
                events[0].toEventHeaderUI(position, 0, firstTime)
            } else {
                withPositions[0].toEventHeaderUI(position, 0, firstTime)
            }
            events[0].configuredPositions
            headers.add(0, header)
            headers
        }
        items.addAll(eventUis)

        // A missing region gives an empty icon name instead of failing.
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
        items.addAll(events.toUI())
        return SuccessState(items)
    }

    /**
     * Replaces stored outrights for the sport with the server's current set.
     */
    suspend fun refreshStandardOutrights(request: GetStandardOutrightBySportValue): SessionBase {
        return when (val result = remoteSource.remoteApi.getStandardOutrightBySport(GetStandardOutrightBySportRequest(request.sportId))) {
            is ErrorState -> ErrorState(result.error)
            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val grouped = result.data as List<RegionOutrightModel>? ?: return SuccessState(Unit)
                val leagueOutrights = mutableListOf<LeagueOutrightModel>()
                grouped.forEach { region ->
                    region.sportId = request.sportId
                    region.leagues.forEach { league ->
                        league.sportId = request.sportId
                    }
                    leagueOutrights.addAll(region.leagues)
                }
                // Inserts run before the deletes, so rows in this response are kept and only ids
                // absent from it are removed.
                regionStore.clockRepository.insertAll(grouped)
                leagueStore.database.insertAll(leagueOutrights)
                regionStore.clockRepository.converters.deleteNotIn(grouped.map { it.regionId })
                leagueStore.database.leagueOutrightDao.deleteNotIn(leagueOutrights.map { it.leagueId })
                SuccessState(Unit)
            }
            else -> SuccessState(Unit)
        }
    }
}

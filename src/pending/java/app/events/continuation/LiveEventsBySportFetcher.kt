/*
 * Fetches live or upcoming events from a remote source and merges each one with what is already
 * stored: positions, groups, selected index, overlay flag and favorite flag. It then saves the
 * events and returns them as UI rows with sport headers. Both methods run the same merge loop.
 * Within one call, per-sport data is built the first time a sport appears and is reused for that
 * sport's later events. The mode variant also deletes the ids that listDifference yields from
 * stored and fetched ids, and passes one SportModel per distinct sport to syncBalances.
 */
package app.events.continuation

import be.evvaria.meridianbet.core.api.dto.request.GetLiveDeltaRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import app.format.TicketFormatUtils
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.BalanceSyncer
import app.storage.EventRepository
import base.BaseRepository

/**
 * mode is read only by fetchLiveEventsByMode: 1 fetches live events, and any other value fetches
 * upcoming events.
 */
class LiveEventsBySportFetcher(
    val eventsRepository: EventRepository,
    val sportsGateway: BalanceSyncer,
    val mode: Int
) : BaseRepository() {
    /**
     * Requests a delta instead of a full list. Unlike fetchLiveEventsByMode, it neither deletes
     * stored events nor syncs sports.
     */
    suspend fun fetchLiveEvents(value: GetLiveEventsBySportValue): SessionBase {
        // A null delta falls back to 5000.
        val since = value.delta ?: 5000L
        val result = eventsRepository.eventSource.fetchLiveDelta(GetLiveDeltaRequest(-1, since))
        return when (result) {
            is ErrorState -> ErrorState(result.error)
            is SuccessState -> {
                val dataFavorites = eventsRepository.loadAllEvents()
                // A null payload returns an empty success before anything is saved, even though
                // favorites were already loaded.
                val events = result.data ?: return SuccessState(emptyList())
                val roomEvents = eventsRepository.databaseHolder.loadEventsFromDatabase()
                val sportMap = HashMap<Long, SportModel>()
                val eventsSportFilterMap = HashMap<Long, List<EventModel>>()
                var serverSortIndexCounter = 0
                // orderIndex is the event's position in the response and becomes its
                // orderBySportFilter.
                for ((orderIndex, event) in events.withIndex()) {
                    // Scans every stored event for each fetched event, so the cost grows with both
                    // list sizes.
                    val dbEvent = roomEvents.firstOrNull { it.id == event.id }
                    // syncBalance runs for every event, but its result only feeds the SportModel
                    // built on a sport's first appearance.
                    val sport = sportsGateway.syncBalance(event.sportId)
                    if (!sportMap.containsKey(event.sportId)) {
                        // If syncBalance returns null, both counts become 0 and standardOrderIndex
                        // becomes -1. serverSortIndex follows first appearance: sports arriving as
                        // 7, 3, 7 get 0 and 1.
                        sportMap[event.sportId] = SportModel(
                            id = event.sportId,
                            label = event.sportLabel,
                            sortIndex = sport?.eventCount ?: 0,
                            serverSortIndex = serverSortIndexCounter,
                            standardOrderIndex = sport?.standardOrderIndex ?: -1,
                            isAccordionVisible = true,
                            totalSportEventCount = sport?.eventCount ?: 0
                        )
                        // Computed once per sport. Stored events with empty positions are
                        // excluded, so element 0 always has positions to copy.
                        eventsSportFilterMap[event.sportId] = roomEvents.filter { it.positions.isNotEmpty() && it.sportId == event.sportId }
                        serverSortIndexCounter++
                    }
                    // A fresh event without positions takes them from the first stored event of its sport
                    val dbSelectedEvent = eventsSportFilterMap[event.sportId] ?: emptyList()
                    // Fetched positions always win; stored ones fill only an empty list.
                    if (dbSelectedEvent.isNotEmpty() && event.positions.isEmpty()) {
                        event.positions = dbSelectedEvent[0].positions
                        event.configuredPositions = dbSelectedEvent[0].configuredPositions
                    }
                    if (dbEvent != null) {
                        val dbGroups = dbEvent.groups
                        // Stored groups replace fetched groups only when the stored groups are
                        // non-empty and the fetched ones are empty.
                        if (dbGroups != null && dbGroups.isNotEmpty() && event.groups.isEmpty()) {
                            event.groups = dbEvent.groups
                        }
                    }
                    // The selected index comes from the first stored event of the same sport, not
                    // from this event's own stored copy. It is 0 when the sport has no stored
                    // events with positions.
                    event.selectIndex(when {
                        dbSelectedEvent.isEmpty() -> 0
                        else -> dbSelectedEvent[0].selectedIndex
                    })
                    event.isFavorite = dataFavorites.contains(event.id)
                    event.type = 2
                    event.orderBySportFilter = orderIndex
                    // Events with no stored copy start with the overlay hidden.
                    event.isOverlayVisible = dbEvent?.isOverlayVisible ?: false
                }
                // Saving happens after the loop, so every merged field is persisted together.
                eventsRepository.saveEvents(events)
                SuccessState(UiMapper.toEventRowsWithHeaders(events))
            }
        }
    }

    /**
     * Same merge as fetchLiveEvents, but the source is chosen by mode, and stored events and
     * sports are reconciled afterwards.
     */
    suspend fun fetchLiveEventsByMode(): SessionBase {
        val result = when (mode) {
            1 -> eventsRepository.eventSource.fetchLiveEvents()
            else -> eventsRepository.eventSource.fetchUpcomingEvents()
        }
        return when (result) {
            is ErrorState -> ErrorState(result.error)
            is SuccessState -> {
                val dataFavorites = eventsRepository.loadAllEvents()
                val events = result.data ?: return SuccessState(emptyList())
                val roomEvents = eventsRepository.databaseHolder.loadEventsFromDatabase()
                val sportMap = HashMap<Long, SportModel>()
                val eventsSportFilterMap = HashMap<Long, List<EventModel>>()
                var serverSortIndexCounter = 0
                for ((orderIndex, event) in events.withIndex()) {
                    val dbEvent = roomEvents.firstOrNull { it.id == event.id }
                    val sport = sportsGateway.syncBalance(event.sportId)
                    if (!sportMap.containsKey(event.sportId)) {
                        sportMap[event.sportId] = SportModel(
                            id = event.sportId,
                            label = event.sportLabel,
                            sortIndex = sport?.eventCount ?: 0,
                            serverSortIndex = serverSortIndexCounter,
                            standardOrderIndex = sport?.standardOrderIndex ?: -1,
                            isAccordionVisible = true,
                            totalSportEventCount = sport?.eventCount ?: 0
                        )
                        eventsSportFilterMap[event.sportId] = roomEvents.filter { it.positions.isNotEmpty() && it.sportId == event.sportId }
                        serverSortIndexCounter++
                    }
                    // A fresh event without positions takes them from the first stored event of its sport
                    val dbSelectedEvent = eventsSportFilterMap[event.sportId] ?: emptyList()
                    if (dbSelectedEvent.isNotEmpty() && event.positions.isEmpty()) {
                        event.positions = dbSelectedEvent[0].positions
                        event.configuredPositions = dbSelectedEvent[0].configuredPositions
                    }
                    if (dbEvent != null) {
                        val dbGroups = dbEvent.groups
                        if (dbGroups != null && dbGroups.isNotEmpty() && event.groups.isEmpty()) {
                            event.groups = dbEvent.groups
                        }
                    }
                    event.selectIndex(when {
                        dbSelectedEvent.isEmpty() -> 0
                        else -> dbSelectedEvent[0].selectedIndex
                    })
                    event.isFavorite = dataFavorites.contains(event.id)
                    event.type = 2
                    event.orderBySportFilter = orderIndex
                    event.isOverlayVisible = dbEvent?.isOverlayVisible ?: false
                }
                eventsRepository.saveEvents(events)
                // roomEvents was loaded before saveEvents ran, so these ids reflect the stored
                // state prior to this call.
                val dbIds = roomEvents.map { it.id }
                val eventIds = events.map { it.id }
                val eventsToDelete = TicketFormatUtils.listDifference(dbIds, eventIds.toList())
                eventsRepository.deleteEventsByIds(eventsToDelete)
                // HashMap iteration order is unspecified, so this list is not ordered by first
                // appearance; serverSortIndex carries that order instead.
                sportsGateway.syncBalances(sportMap.map { it.value }.toList())
                SuccessState(UiMapper.toEventRowsWithHeaders(events))
            }
        }
    }
}

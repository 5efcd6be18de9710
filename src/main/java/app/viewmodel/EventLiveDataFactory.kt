package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.room.util.performSuspending
import app.database2.EventDaoImpl
import app.database2.EventListQuery
import app.database2.EventQuery
import androidx.lifecycle.asLiveData
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mapper.UiMapper
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue

/**
 * Factory for creating LiveData based on the event type.
 * @className: GenerateEventLiveData
 */
class GenerateEventLiveData(
    private val viewModel: LiveEventsViewModel,
    private val mode: Int
) : (Any) -> LiveData<Any> {
    /**
     * The mode fixes the type the input must have; an input of any other type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(input: Any): LiveData<Any> =
        when (mode) {
            0 -> {
                val query = input as GetEventByIdValue
                liveData {
                    emitEventById(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            1 -> {
                val query = input as GetStandardEventValue
                liveData {
                    emitStandardEvents(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            2 -> {
                val query = input as GetStandardEventByLeagueValue
                liveData {
                    emitStandardEventsByLeague(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            3 -> {
                val query = input as GetStandardEventByRegionValue
                liveData {
                    emitStandardEventsByRegion(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            // Uses the same query type as mode 3 but emits through a different loader.
            4 -> {
                val query = input as GetStandardEventByRegionValue
                liveData {
                    emitEventsByRegion(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            5 -> {
                val query = input as GetLiveEventsBySportValue
                liveData {
                    emitLiveEventsBySport(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            6 -> {
                // Modes 6 and 7 take Unit only as a trigger; a fresh LiveData is built for each
                // input.
                val trigger = input as Unit
                liveData {
                    loadLiveActiveEvents(
                        useCaseProvider = viewModel,
                        trigger = trigger
                    )
                }
            }
            7 -> {
                val trigger = input as Unit
                liveData {
                    loadLiveEventsByOrderId(
                        useCaseProvider = viewModel,
                        trigger = trigger
                    )
                }
            }
            else -> {
                // Any mode outside 0 to 7 treats the input as a sport id.
                val sportId = input as Long
                liveData {
                    emitEventsBySport(
                        useCaseProvider = viewModel,
                        sportId = sportId
                    )
                }
            }
        }
}

// The loaders below read the stored events through the view model's event store (preferencesStore)
// and emit them as rows of the event lists; the live ones first refresh the live offer.

private fun LiveEventsViewModel.eventDao() = preferencesStore.databaseHolder.database as EventDaoImpl

/** Hours filter of the standard lists: "ALL" keeps every event, a number keeps events starting within that many hours. */
private fun List<EventModel>.startingWithin(hour: String): List<EventModel> {
    // The sport page's time filter (SportTimeFilter) names its ranges; a number counts as hours.
    val hours = when (hour) {
        "ONE_HOUR" -> 1L
        "THREE_HOURS" -> 3L
        "ONE_DAY" -> 24L
        "THREE_DAYS" -> 72L
        else -> hour.toLongOrNull() ?: return this
    }
    val until = System.currentTimeMillis() + hours * 3_600_000L
    return filter { it.startTime <= until }
}

suspend fun LiveDataScope<Any>.emitEventById(useCaseProvider: LiveEventsViewModel, query: GetEventByIdValue) {
    emit(StateHandler(SuccessState(useCaseProvider.preferencesStore.databaseHolder.getEvent(query.eventId))))
}

/** The sport screen: by time, one list in start order; by league, the events grouped under their league headers. */
suspend fun LiveDataScope<Any>.emitStandardEvents(useCaseProvider: LiveEventsViewModel, query: GetStandardEventValue) {
    // The stored events follow the event table, so the list fills when the page's fetch stores them.
    val dao = useCaseProvider.eventDao()
    emitSource(storedEvents(dao, EventQuery<List<EventModel>>(query.sportId, dao, 7)) { stored ->
        val events = stored.startingWithin(query.hour)
        if (query.isTime) UiMapper.toEventRowsWithHeaders(events.sortedBy { it.startTime }, false, false, false, true, 0)
        else UiMapper.toEventRowsWithHeaders(events.sortedBy { it.leagueId }, false, false, false, true, 0)
    })
}

/** The rows of a stored-events query, read again each time the event table changes. */
private fun storedEvents(dao: EventDaoImpl, query: (SQLiteConnection) -> List<EventModel>, rows: (List<EventModel>) -> List<Any>): LiveData<Any> =
    createFlow(dao.database, false, arrayOf("event"), query)
        .map { StateHandler(SuccessState(rows(it))) as Any }
        .flowOn(Dispatchers.IO)
        .asLiveData()

suspend fun LiveDataScope<Any>.emitStandardEventsByLeague(useCaseProvider: LiveEventsViewModel, query: GetStandardEventByLeagueValue) {
    val dao = useCaseProvider.eventDao()
    emitSource(storedEvents(dao, EventListQuery(query.sportId, query.leagueId, dao, 0)) { events ->
        UiMapper.toEventRowsWithHeaders(events, false, false, false, true, 0)
    })
}

suspend fun LiveDataScope<Any>.emitStandardEventsByRegion(useCaseProvider: LiveEventsViewModel, query: GetStandardEventByRegionValue) {
    val dao = useCaseProvider.eventDao()
    emitSource(storedEvents(dao, EventListQuery(query.sportId, query.regionId, dao, 1)) { events ->
        val ordered = if (query.isTime) events.sortedBy { it.startTime } else events
        // hideLeagueHeader is the bottom padding switch of toEventRowsWithHeaders.
        UiMapper.toEventRowsWithHeaders(ordered, false, true, query.addBottomPadding, query.addHeader, 0)
    })
}

/** The region's events grouped by league, with a league header over each run. */
suspend fun LiveDataScope<Any>.emitEventsByRegion(useCaseProvider: LiveEventsViewModel, query: GetStandardEventByRegionValue) {
    val dao = useCaseProvider.eventDao()
    val events: List<EventModel> = performSuspending(dao.database, true, false, EventListQuery(query.sportId, query.regionId, dao, 1))
    emit(StateHandler(SuccessState(UiMapper.toLeagueEventUIs(4, events.sortedBy { it.leagueId }))))
}

/** Refreshes the sport's live offer from the server and emits the outcome. */
suspend fun LiveDataScope<Any>.emitLiveEventsBySport(useCaseProvider: LiveEventsViewModel, query: GetLiveEventsBySportValue) {
    emit(StateHandler(useCaseProvider.eventRepository.getLiveEventsBySport(query)))
}

/** Every stored live event, grouped by sport. */
suspend fun LiveDataScope<Any>.loadLiveActiveEvents(useCaseProvider: LiveEventsViewModel, trigger: Unit) {
    emit(StateHandler(SuccessState(UiMapper.groupEventsBySport(useCaseProvider.preferencesStore.loadEventsByType(-1999L)))))
}

/** Every stored live event in sport and offer order, as stored. */
suspend fun LiveDataScope<Any>.loadLiveEventsByOrderId(useCaseProvider: LiveEventsViewModel, trigger: Unit) {
    emit(StateHandler(SuccessState(useCaseProvider.preferencesStore.loadEventsByType(-1998L))))
}

/** The stored live events of one sport (-2000: the favourite live events) as list rows under the sport's event header. */
suspend fun LiveDataScope<Any>.emitEventsBySport(useCaseProvider: LiveEventsViewModel, sportId: Long) {
    val events = useCaseProvider.preferencesStore.loadEventsByType(sportId)
    emit(StateHandler(SuccessState(UiMapper.toEventRowsWithHeaders(events, false, false, false, true, 0))))
}

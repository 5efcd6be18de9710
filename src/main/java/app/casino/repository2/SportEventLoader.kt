/*
 * Loads a sport's events page by page and copies display settings from events already stored for
 * that sport. Each page is handed to the database holder with a trailing loading placeholder. A
 * new sport id or resetPage sets d_2.h to true and restarts at page 0, and d_2.h stays true only
 * while pages come back non-empty.
 */
package app.casino.repository2

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import app.base.BaseRepository
import com.bumptech.glide.d_2
import app.storage.EventRepository
import app.core.model.EmptyListResult
import app.core.model.EmptyListResult.INSTANCE as EmptyListResult
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

class SportEventLoader(
    val sportsDataSource: EventRepository
) : BaseRepository() {


    private var page: Int = -1
    private var lastSportId: Long = -1L

    suspend fun invoke(request: GetSportRequest): SessionBase {
        if (request.sportId == -1L) return SuccessState(Unit)

        // d_2.h is the shared flag telling whether another page may be loaded
        if (lastSportId != request.sportId || request.resetPage) {
            d_2.h = true
            page = -1
        }

        if (!d_2.h)
            return SuccessState(Unit)

        lastSportId = request.sportId

        page++

        request.page = page

        val result = sportsDataSource.eventSource.fetchSportPage(request)

        if (result is ErrorState) {
            sportsDataSource.deleteAllEvents()
            page--
            return ErrorState(error = result.error)
        }

        val events = (result as SuccessState).data as List<EventModel>?

        if (events != null) {
            // Only a first page that is empty under an hour filter other than "ALL" counts as an
            // error; later empty pages just stop paging.
            if (events.isEmpty() && page == 0 && request.hourFilter != "ALL")
                return ErrorState(error = EmptyListResult)

            val dbEvents = sportsDataSource.databaseHolder.getEventsForSport(lastSportId)
            // The first stored event's selected index is applied to every fetched event,
            // defaulting to 0.
            val tmpSelected = if (dbEvents.isEmpty()) 0 else dbEvents[0].selectedIndex
            val savedBySportIdEvents = dbEvents.filter { model -> model.positions.isNotEmpty() }
            events.forEachIndexed { index, event ->

                if (savedBySportIdEvents.isNotEmpty() && event.positions.isEmpty()) {
                    // Positions and configured positions are copied together from the first stored
                    // event that has positions.
                    event.positions = savedBySportIdEvents[0].positions
                    event.configuredPositions = savedBySportIdEvents[0].configuredPositions
                }

                event.selectIndex(tmpSelected)
                event.type = 1
                // Order runs across pages: page 3, index 0 gives 75.
                event.orderStandard = page * 25 + index
            }

            val newEvents = arrayListOf<EventModel>()


            if (events.isNotEmpty()) {
                newEvents.addAll(events)
                // trailing placeholder shown while the next page loads
                newEvents.add(EventModel.generateLoading(lastSportId))
            } else {
                sportsDataSource.deleteAllEvents()
            }
            // The sport id is passed only on a reset request and is -1L otherwise; an empty page
            // passes an empty list after all events were deleted.
            sportsDataSource.databaseHolder.removeEvents(newEvents, if (request.resetPage) request.sportId else -1L)
            d_2.h = events.isNotEmpty()
        }
        return SuccessState(Unit)
    }
}

/*
 * Loads standard events of one region for a sport page by page and saves them through
 * EventRepository, writing a loading placeholder for the region before the fetch. Fetched events
 * are merged with events stored for the same sport before saving, and the event whose id equals
 * escapeEventId is left out. A new sport id or resetPage sets d_2.h to true and restarts at page
 * 0, and an empty page sets it to false.
 */
package app.casino.repository2

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import app.base.BaseRepository
import com.bumptech.glide.d_2
import app.storage.EventRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

class RegionStandardLoader(
    private val sportsDataSource: EventRepository
) : BaseRepository() {


    private var page: Int = -1
    private var lastSportId: Long = -1L

    suspend fun invoke(request: GetStandardByRegionRequest): SessionBase {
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

        sportsDataSource.saveEvents(
            listOf(
                EventModel.generateLoading(
                    sportId = lastSportId,
                    regionId = request.regionId
                )
            )
        )

        val result = sportsDataSource.eventSource.fetchStandardByRegion(request)

        if (result is ErrorState) {
            sportsDataSource.deleteAllEvents()
            // The failed page is asked for again on the next call.
            page--
            return ErrorState(error = result.error)
        }

        val events = (result as SuccessState).data as List<EventModel>?

        if (events != null) {
            val dbEvents = sportsDataSource.databaseHolder.getEventsForSport(lastSportId)
            val savedBySportIdEvents = dbEvents.filter { model ->
                model.positions.isNotEmpty() && model.regionId == request.regionId
            }

            // Every fetched event gets the first stored event's selected index, or 0 if none is
            // stored.
            val tmpSelected = if (dbEvents.isEmpty()) 0 else dbEvents[0].selectedIndex
            events.forEachIndexed { index, event ->
                val dbEvent = dbEvents.find { it.id == event.id }

                if (savedBySportIdEvents.isNotEmpty() && event.positions.isEmpty()) {
                    event.positions = savedBySportIdEvents[0].positions
                }

                event.selectIndex(tmpSelected)
                event.type = 1
                // -1 marks events that were not stored before, while stored ones keep their order;
                // orderBySportFilter counts across pages, so page 1, index 2 gives 27.
                event.orderStandard = dbEvent?.orderStandard?: -1
                event.orderBySportFilter = page * 25 + index
            }

            sportsDataSource.saveEvents(events.filter { it.id != request.escapeEventId })
            sportsDataSource.deleteAllEvents()
            d_2.h = events.isNotEmpty()
        }
        return SuccessState(Unit)
    }
}

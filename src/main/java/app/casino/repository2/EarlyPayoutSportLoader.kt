/*
 * Fetches early-payout events for a sport one page per call and appends them to EarlyPayoutCache.
 * The cache's hasMore flag decides whether a later call fetches anything at all. The page number
 * and last sport id persist between calls, so a new sport id or resetPage restarts at page 0.
 */
package app.casino.repository2

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import app.base.BaseRepository
import app.storage.EventRepository
import app.sync2.EarlyPayoutCache
import be.evvaria.meridianbet.core.room.model.EventModel
import app.core.model.EmptyListResult
import app.core.model.EmptyListResult.INSTANCE as EmptyListResult
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

class EarlyPayoutSportLoader(
    private val sportsDataSource: EventRepository
) : BaseRepository() {

    /**
     * Starts at -1 because it is incremented before each request, so the first request asks for
     * page 0.
     */
    private var page: Int = -1
    private var lastSportId: Long = -1L

    suspend fun invoke(request: GetSportRequest): SessionBase {
        if (request.sportId == -1L) return SuccessState(Unit)

        if (lastSportId != request.sportId || request.resetPage) {
            EarlyPayoutCache.hasMore = true
            page = -1
        }

        if (!EarlyPayoutCache.hasMore)
            return SuccessState(Unit)

        lastSportId = request.sportId

        page++

        request.page = page

        val result = sportsDataSource.eventSource.fetchEarlyPayoutSport(request)

        if (result is ErrorState) {
            // Undoing the increment lets a retry ask for the same page.
            page--
            return ErrorState(error = result.error)
        }

        val events = (result as SuccessState).data as List<EventModel>?

        if (events != null) {
            if (events.isEmpty() && page == 0 && request.hourFilter != "ALL")
                return ErrorState(error = EmptyListResult)

            events.forEachIndexed { index, event ->
                event.selectIndex(0)
                event.type = 1
                // Gives a running position across pages: page 2, index 3 gives 53.
                event.orderStandard = page * 25 + index
                event.fromEarlyPayoutApi = true
            }

            EarlyPayoutCache.events.addAll(events)
            // An empty page stops paging until the sport changes or resetPage is set.
            EarlyPayoutCache.hasMore = events.isNotEmpty()
        }
        return SuccessState(Unit)
    }
}

/*
 * Loads standard events of one league for a sport page by page, merges them with events already
 * stored for that sport, and saves them through EventRepository. The league is marked as loading
 * in FavoriteLeagueStore around the fetch. The first event's betBoosterLeague value is recorded
 * for the league. A new sport id or resetPage resets d_2.h to true, and any non-null result sets
 * it to false, so later calls return early until such a reset.
 */
package app.casino.repository2

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.usecase.model.SetLeagueBetboosterValue
import app.base.BaseRepository
import be.evvaria.meridianbet.core.room.model.EventModel
import com.bumptech.glide.d_2
import app.storage.EventRepository
import app.storage.FavoriteLeagueStore
import telvenex.BetBoosterRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

class LeagueStandardLoader(
    private val sportsDataSource: EventRepository,
    private val leagueEventRepository: FavoriteLeagueStore,
    private val betBoosterRepository: BetBoosterRepository
) : BaseRepository() {


    private var page: Int = -1
    private var lastSportId: Long = -1L

    suspend fun invoke(request: GetStandardByLeagueRequest): SessionBase {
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

        val requestLeagueId = request.leagueId

        // The league is flagged as loading before the request and unflagged on the error path, the
        // success path and a null body.
        leagueEventRepository.updateLeagueStatus(true, requestLeagueId)

        val result = sportsDataSource.eventSource.fetchStandardByLeague(request)

        if (result is ErrorState) {
            leagueEventRepository.updateLeagueStatus(false, requestLeagueId)
            // Restoring the page keeps the next call on the page that failed.
            page--
            return ErrorState(error = result.error)
        }

        val events = (result as SuccessState).data as List<EventModel>?

        if (events != null) {

            // The first event decides the league's flag, and an empty list records false.
            betBoosterRepository.setLeagueBetbooster(
                setLeagueBetboosterValue = SetLeagueBetboosterValue(
                    id = requestLeagueId,
                    isBetbooster = events.getOrNull(0)?.betBoosterLeague ?: false
                )
            )

            // Stored events of the same sport supply positions, the selected index and the
            // existing standard order for the fresh events.
            val dbEvents = sportsDataSource.databaseHolder.getEventsForSport(lastSportId)
            val savedBySportIdEvents = dbEvents.filter { model ->
                model.positions.isNotEmpty() && model.leagueId == request.leagueId
            }

            // The first stored event's selected index is applied to all fetched events, or 0 when
            // nothing is stored.
            val tmpSelected = if (dbEvents.isEmpty()) 0 else dbEvents[0].selectedIndex

            events.forEachIndexed { index, event ->
                val dbEvent = dbEvents.find { it.id == event.id }

                // Events without positions borrow those of the first stored event in this league
                // that has some.
                if (savedBySportIdEvents.isNotEmpty() && event.positions.isEmpty()) {
                    event.positions = savedBySportIdEvents[0].positions
                }

                event.selectIndex(tmpSelected)
                event.type = 1

                if (dbEvent != null) {
                    // Known events keep their stored standard order, while orderBySportFilter is
                    // always renumbered from the page: page 1, index 4 gives 29.
                    event.orderStandard = dbEvent.orderStandard
                }
                event.orderBySportFilter = page * 25 + index
            }

            sportsDataSource.saveEvents(events)

            leagueEventRepository.updateLeagueStatus(false, requestLeagueId)

            d_2.h = false

        } else {
            leagueEventRepository.updateLeagueStatus(false, requestLeagueId)
        }
        return SuccessState(Unit)
    }
}

package app.mapper

import app.session2.ItemCache
import app.session2.StreamEventRegistry
import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import be.evvaria.meridianbet.core.api.dto.response.calculateTotalGoals
import be.evvaria.meridianbet.core.api.dto.response.liveevent.EventFeaturedMarket
import be.evvaria.meridianbet.core.api.dto.response.mapToGroup
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.api.dto.response.liveevent.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import config.AppConfigHolder

/**
 * Builds room event models from the event responses.
 */
object ModelMappers {

    /**
     * Position of the league in the configured top leagues; leagues that are not listed get 10000,
     * the EventModel default, so they sort after every top league.
     */
    @JvmStatic
    fun findTopLeagueOrder(leagueId: Long?): Int {
        val index = AppConfigHolder.initialConfiguration?.topLeagues?.indexOfFirst { it.toLong() == leagueId } ?: -1
        return if (index < 0) 10000 else index
    }

    /**
     * headers are the flattened position headers of the event's sport; the groups of every
     * position are flattened the same way, so groups[i] belongs to headers[i] and selectIndex can
     * pick both by one index. A featured market becomes the single market and, when the event has
     * no groups, the selected group. Events outside a landing page list are the top live ones.
     */
    @JvmStatic
    fun toEventModel(
        header: EventLiveHeaderResponse,
        headers: List<EventPosition>,
        positionResponses: List<EventPositionResponse>?,
        configuredPositions: Boolean? = false,
        market: EventFeaturedMarket? = null,
        isLandingPage: Boolean = true,
        betBooster: Boolean = false
    ): EventModel {
        val eventId = header.eventId
        val state = header.state ?: ""
        val groups = positionResponses.orEmpty().flatMap { position ->
            position.groups.orEmpty().map { it.mapToGroup(state) }
        }
        val singleMarket = market?.mapToModel(state)
        return EventModel(
            id = eventId,
            sportId = header.sport.sportId ?: 0,
            leagueId = header.league.leagueId ?: 0,
            regionId = header.region.regionId ?: -1,
            regionIconName = header.region.iconName,
            code = header.code ?: "",
            type = EventModel.detectType(header.offerType ?: ""),
            sportLabel = header.sport.name ?: "",
            leagueLabel = header.league.name ?: "",
            regionLabel = header.region.name ?: "",
            periodDuration = header.periodDuration,
            startTime = header.startTime ?: header.tsStart ?: 0L,
            homeTeam = header.rivals?.getOrNull(0) ?: "",
            awayTeam = header.rivals?.getOrNull(1) ?: "",
            state = state,
            orderBySportFilter = -1,
            selectedGroup = groups.firstOrNull() ?: singleMarket,
            singleMarket = singleMarket,
            groups = groups,
            offerType = header.offerType ?: "",
            statisticsURL = header.statisticsURL,
            flags = header.flags ?: listOf(),
            isTopLive = !isLandingPage,
            // events without an order are sorted last
            setEventOrder = (header.setEventOrder ?: 0).let { if (it == 0) 10000 else it },
            matchTime = header.matchTime,
            periodDescription = header.periodDescription,
            lordeNia = header.lordenia?.mapToModel(),
            results = header.result?.mapToModel(),
            selectedPosition = headers.firstOrNull(),
            positions = headers,
            configuredPositions = configuredPositions ?: false,
            mainStreamId = StreamEventRegistry.getStreamId(eventId),
            mainStreamType = StreamEventRegistry.getStreamType(eventId),
            totalGoals = header.result?.results.calculateTotalGoals(),
            numberOfVisibleSelections = header.numberOfVisibleSelections ?: 0,
            topMatch = header.topMatch ?: false,
            topLeagueIndex = findTopLeagueOrder(header.league.leagueId),
            hasEarlyPayout = header.hasEarlyPayout ?: false,
            antepost = header.antepost ?: false,
            overrideOrderNumber = header.overrideOrderNumber ?: 0,
            betBoosterLeague = betBooster,
            boostedOdds = header.boostedOdds ?: false,
            outrightEvent = header.outrightEvent,
            lSportId = ItemCache.cacheItems[eventId] as Long?
        )
    }
}

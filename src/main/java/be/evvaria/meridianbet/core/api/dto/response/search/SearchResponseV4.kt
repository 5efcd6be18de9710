/*
 * Turns a v4 search payload into the flat item list and sport filter list of a SearchUI. Sports
 * become SportUI filters, and each event header is unpacked field by field, with defaults for
 * missing values, into an EventModel. Each model is also filled from the stream registry, the item
 * cache and the top-league lookup. UiMapper then turns the models into event rows and headers, and
 * the result is laid out as three optional sections in the order matches, bets and leagues. Each
 * section is preceded by a SearchHeaderUI only when it has content.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.mapToGroup
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.EventModel
import app.mapper.ModelMappers
import app.mapper.UiMapper
import core.mapping.Mapper
import app.session2.ItemCache
import app.session2.StreamEventRegistry
import be.evvaria.meridianbet.core.modelui.EventUI as BaseUI

class SearchResponseV4 : Mapper<SearchResponseV4, SearchUI> {
    val payload = SearchPayloadV4()
    override fun map(value: SearchResponseV4): SearchUI {
        // A set, so sports that compare equal as SportUI are kept once in the filter list.
        val rawSportFilters = mutableSetOf<SportUI>()
        val uiItems = mutableListOf<BaseUI>()
        val rawEvents = mutableListOf<EventModel>()
        val bidQuery = ""
        // A missing sport id becomes 0 and a missing name becomes empty, and the third SportUI
        // argument is always 0 here.
        payload.sports.forEach { temp ->
            rawSportFilters.add(
                SportUI(
                    temp.sportId?.toLong() ?: 0L,
                    temp.name ?: "",
                    0
                )
            )
        }


        payload.events.forEach { event ->
            val header = event.eventHeader
            val eId = header.eventId
            val sId = header.sport.sportId ?: 0L
            val lId = header.league.leagueId ?: 0L
            // Sport and league fall back to 0, but a missing region id falls back to -1.
            val reId = header.region.regionId ?: -1L
            val reIconName = header.region.iconName
            val code = header.code ?: ""
            var order = header.setEventOrder ?: 0
            // A missing order and a zero order both end up as 10 000: null gives 0 and then 10
            // 000, while an explicit 5 stays 5.
            if (order == 0) order = 10_000
            val sName = header.sport.name ?: ""
            val lName = header.league.name ?: ""
            val reName = header.region.name ?: ""
            val mTime = header.periodDuration
            // Start time prefers startTime, then tsStart, then 0.
            val sTime = header.startTime ?: (header.tsStart ?: 0L)
            // Rivals are positional, with index 0 as home and index 1 as away; a null list or a
            // missing index gives an empty name.
            val nameHome = header.rivals?.getOrNull(0) ?: ""
            val nameAway = header.rivals?.getOrNull(1) ?: ""
            val gTemplate = event.gameTemplateGroup
            val eState = header.state ?: ""
            // Null when the event carries no game template group; in that case the groups list
            // filled below is empty too.
            val group = gTemplate?.mapToGroup(eState)
            val eventType = EventModel.detectType(header.offerType ?: "")
            val infoUrl = header.statisticsURL
            val tags = header.flags ?: emptyList()
            val statistic = header.matchTime
            val period = header.periodDescription
            val lordenia = header.lordenia?.mapToModel()
            val result = header.result?.mapToModel()
            val streamType = StreamEventRegistry.streamEvents
            // Stream id and type are looked up per event id in the shared StreamEventRegistry.
            val streamId = StreamEventRegistry.getStreamId(eId)
            val streamEventType = StreamEventRegistry.getStreamType(eId)
            val price = ItemCache.cacheItems
            val priceByEvent = ItemCache.cacheItems[eId]
            val numVisibleSels = header.numberOfVisibleSelections ?: 0
            val topMatch = header.topMatch ?: false
            // Uses the raw nullable league id, not the 0-defaulted lId.
            val topLeague = ModelMappers.findTopLeagueOrder(header.league.leagueId)
            val hasEarly = header.hasEarlyPayout ?: false
            val antepost = header.antepost ?: false
            val boostedOdds = header.boostedOdds ?: false
            // Every model starts as not favorite, with orderBySportFilter set to -1.
            rawEvents.add(
                EventModel(
                    id = eId,
                    sportId = sId,
                    leagueId = lId,
                    regionId = reId,
                    regionIconName = reIconName,
                    code = code,
                    type = eventType,
                    sportLabel = sName,
                    leagueLabel = lName,
                    regionLabel = reName,
                    periodDuration = mTime,
                    startTime = sTime,
                    homeTeam = nameHome,
                    awayTeam = nameAway,
                    state = eState,
                    orderBySportFilter = -1,
                    selectedGroup = group,
                    groups = if (gTemplate != null) listOf(
                        gTemplate.mapToGroup(
                            eState
                        )
                    ) else emptyList(),
                    statisticsURL = infoUrl,
                    flags = tags,
                    setEventOrder = order,
                    matchTime = statistic,
                    periodDescription = period,
                    lordeNia = lordenia,
                    results = result,
                    favorite = false,
                    mainStreamId = streamId,
                    mainStreamType = streamEventType,
                    numberOfVisibleSelections = numVisibleSels,
                    topMatch = topMatch,
                    topLeagueIndex = topLeague,
                    hasEarlyPayout = hasEarly,
                    antepost = antepost,
                    boostedOdds = boostedOdds,
                    lSportId = priceByEvent as Long?
                )
            )

        }

        // The mapper's result is cast to List<EventUI>, with the unchecked-cast warning
        // suppressed.
        @Suppress("UNCHECKED_CAST")
        val eventHeaders: List<EventUI> =
            UiMapper
                .toEventRowsWithHeaders(
                    rawEvents,
                    hideFav = true,
                    showRegionInfo = false,
                    hideLeagueHeader = false,
                    showEventHeaders = true,
                    flags = 0
                ) as List<EventUI>


        val filterTypes = rawSportFilters.toList()
        // The matches header needs at least one EventRowUI. A list holding only non-row items gets
        // no matches header, though those items are still added below.
        if (eventHeaders.filterIsInstance<EventRowUI>().isNotEmpty()) {
            uiItems.add(
                SearchHeaderUI("label_matches", "label_matches")
            )
        }
        uiItems.addAll(eventHeaders)

        // Bets are mapped with an empty query, so every market's highlightQuery is an empty string.
        val bets = payload.bets.mapSearchBetsPayloadV4ToUI(bidQuery)


        // Bet items come after all event items, and the bets header appears only when at least one
        // header or market item exists.
        if (bets.isNotEmpty()) {
            uiItems.add(
                SearchHeaderUI("label_bets", "label_bets")
            )
        }

        uiItems.addAll(bets)

        val leagues = payload.leagues.mapToUI()


        // Leagues form the last section, headed only when non-empty.
        if (leagues.isNotEmpty()) {
            uiItems.add(
                SearchHeaderUI("label_leagues", "label_leagues")
            )
        }

        uiItems.addAll(leagues)

        // The filters keep the set's iteration order, which for mutableSetOf is insertion order.
        return SearchUI(uiItems, filterTypes)
    }


}

/*
 * Turns search data into a SearchUI: sports become SportUI entries, events become EventModel
 * objects that UiMapper turns into rows with headers, and leagues become LeagueItemUI entries
 * through mapToUI. map builds everything from this instance's payload field, so the data has to be
 * in payload before map is called. The output list is ordered as a "label_matches" header when any
 * event row exists, then all rows from UiMapper, then a "label_leagues" header when leagues exist,
 * then the leagues.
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
import app.mapper.UiMapper
import app.mapper.ModelMappers
import app.session2.ItemCache
import app.session2.StreamEventRegistry
import core.mapping.Mapper

class SearchResponse: Mapper<SearchResponse, SearchUI> {
    /**
     * Starts as an empty SearchPayloadV3, so if nothing fills it there are no sports, events or
     * leagues to map.
     */
    val payload = SearchPayloadV3()

    override fun map(value: SearchResponse): SearchUI {
        // A set, so equal SportUI entries collapse to one; eventCount is always 0.
        val usSports = mutableSetOf<SportUI>()
        // Final ordered list of headers, event rows and league items handed to SearchUI.
        val resp = mutableListOf<EventUI>()
        // Collects one EventModel per payload event before UiMapper builds rows from them.
        val models = mutableListOf<EventModel>()
        payload.sports.forEach {
            // A null sportId becomes 0 and a null name becomes an empty string.
            usSports.add(SportUI(id = it.sportId?.toLong() ?: 0, name = it.name ?: "", eventCount = 0))
        }

        payload.events.forEach { event ->
            val eventId = event.eventHeader.eventId
            // Missing sport and league ids fall back to 0, but a missing region id falls back to
            // -1; startTime uses startTime, then tsStart, then 0. Rivals ["A","B"] give home "A"
            // and away "B", while ["A"] gives home "A" and away "". An order of null or 0 becomes
            // 10000 and an order of 5 stays 5. Stream id, stream type, top-league order and
            // lSportId are looked up by event or league id at the moment map runs.
            models.add(
                EventModel(
                    id = eventId,
                    sportId = event.eventHeader.sport.sportId ?: 0,
                    leagueId = event.eventHeader.league.leagueId ?: 0,
                    regionId = event.eventHeader.region.regionId ?: -1,
                    regionIconName = event.eventHeader.region.iconName,
                    code = event.eventHeader.code ?: "",
                    type = EventModel.detectType(event.eventHeader.offerType ?: ""),
                    sportLabel = event.eventHeader.sport.name ?: "",
                    leagueLabel = event.eventHeader.league.name ?: "",
                    regionLabel = event.eventHeader.region.name ?: "",
                    periodDuration = event.eventHeader.periodDuration,
                    startTime = event.eventHeader.startTime ?: event.eventHeader.tsStart ?: 0L,
                    homeTeam = event.eventHeader.rivals.takeIf { !it.isNullOrEmpty() }?.get(0) ?: "",
                    awayTeam = if ((event.eventHeader.rivals?.size ?: 0) > 1) event.eventHeader.rivals?.get(1) ?: "" else "",
                    state = event.eventHeader.state ?: "",
                    orderBySportFilter = -1,
                    selectedGroup = event.gameTemplateGroup?.let {
                        // The same mapped group is used both as selectedGroup and as the single entry
                        // of groups.
                        it.mapToGroup(
                            eventState = event.eventHeader.state ?: ""
                        )
                    },
                    groups = event.gameTemplateGroup?.let { listOf(
                        it.mapToGroup(
                            eventState = event.eventHeader.state ?: ""
                        )
                    )
                    } ?: listOf(),
                    statisticsURL = event.eventHeader.statisticsURL,
                    flags = event.eventHeader.flags ?: listOf(),
                    // events without an order are sorted last
                    setEventOrder = (event.eventHeader.setEventOrder ?: 0).let { if (it == 0) 10000 else it },
                    matchTime = event.eventHeader.matchTime,
                    periodDescription = event.eventHeader.periodDescription,
                    lordeNia = event.eventHeader.lordenia?.mapToModel(),
                    results = event.eventHeader.result?.mapToModel(),
                    favorite = false,
                    mainStreamId = StreamEventRegistry.getStreamId(eventId),
                    mainStreamType = StreamEventRegistry.getStreamType(eventId),
                    numberOfVisibleSelections = event.eventHeader.numberOfVisibleSelections ?: 0,
                    topMatch = event.eventHeader.topMatch ?: false,
                    topLeagueIndex = ModelMappers.findTopLeagueOrder(event.eventHeader.league.leagueId),
                    hasEarlyPayout = event.eventHeader.hasEarlyPayout ?: false,
                    lSportId = ItemCache.cacheItems[eventId] as Long?,
                )
            )
        }
        // The mapper's result may mix header rows with event rows, and the unchecked cast treats
        // the whole list as EventUI so it can go into resp.
        @Suppress("UNCHECKED_CAST")
        val newRows = UiMapper.toEventRowsWithHeaders(
            eventModels = models,
            hideFav = true,
            showRegionInfo = false,
            hideLeagueHeader = false,
            showEventHeaders = true,
            flags = 0
        ) as List<EventUI>
        // Only EventRowUI items are kept here, and this list is used just to decide whether the
        // matches header is needed.
        val events = newRows.mapNotNull {
            it as? EventRowUI
        }
        if (events.isNotEmpty()) {
            resp.add(SearchHeaderUI(id = "label_matches", name = "label_matches"))
        }
        // Every row from UiMapper is added, not only the EventRowUI subset, so its own header rows
        // stay in their places.
        resp.addAll(newRows)

        // Leagues come after the event rows, each mapped by mapToUI with a count of 0.
        val leagues = payload.leagues.mapToUI()
        if (leagues.isNotEmpty()) {
            resp.add(SearchHeaderUI(id = "label_leagues", name = "label_leagues"))
        }
        resp.addAll(leagues)

        // sports keeps the order in which sports first appeared, because mutableSetOf preserves
        // insertion order.
        return SearchUI(
            events = resp,
            sports = usSports.toList()
        )
    }
}

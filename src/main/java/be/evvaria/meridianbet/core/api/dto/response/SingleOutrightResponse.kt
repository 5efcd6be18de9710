/*
 * Converts an outright response into an OutrightEventModel. Each payload entry becomes an
 * EventModel, and its markets become GameModel rows with SelectionModel children, stored in a map
 * keyed by event id. Outright ids join the league, region and sport ids. The same format is built
 * from GetGamesByOutrightValue, so equal ids give equal keys.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import core.mapping.Mapper
import app.session2.ItemCache
import app.session2.NotificationState
import app.session2.StreamEventRegistry

class SingleOutrightResponse : Mapper<SingleOutrightResponse, OutrightEventModel> {

    val errorCode: Int = 0
    val payload: List<SingleOutrightPayload> = listOf()
    val parameters: String? = null

    override fun map(value: SingleOutrightResponse): OutrightEventModel {

        // Keyed by event id, so a repeated event id overwrites the earlier markets while both
        // events stay in the returned list.
        val mapGame = hashMapOf<Long, List<GameModel>>()

        val eventList = payload.mapIndexed { j, item ->

            val markets = item.markets.mapIndexed { i, market ->
                val index = j * 1000 + i
                // The order number is j * 1000 + i, so the second event's third market gets 1002.
                // Numbers stay distinct across events as long as each event has fewer than 1000
                // markets.
                market.mapToGameModel(item, index, item.state, item.sport?.sportId ?: -1)
            }

            mapGame[item.eventId] = markets

            // Home and away teams are the first two rivals, or "" when missing. Start time prefers
            // startTime, then tsStart, then 0. A setEventOrder of 0 or null becomes 10000, while 3
            // stays 3. Stream ids and lSportId are looked up by event id in shared registries.
            EventModel(
                id = item.eventId,
                sportId = item.sport?.sportId ?: -1,
                leagueId = item.league?.leagueId ?: -1,
                regionId = item.region?.regionId ?: -1,
                regionIconName = item.region?.iconName ?: "",
                code = "",
                type = 1,
                sportLabel = item.sport?.name ?: "",
                leagueLabel = item.league?.name ?: "",
                regionLabel = item.region?.name ?: "",
                periodDuration = "",
                homeTeam = item.rivals.firstOrNull() ?: "",
                awayTeam = item.rivals.getOrNull(1) ?: "",
                state = item.state,
                orderBySportFilter = 0,
                startTime = item.startTime ?: item.tsStart ?: 0L,
                setEventOrder = item.setEventOrder?.takeIf { it != 0 } ?: 10_000,
                outrightId = item.getOutrightId(),
                mainStreamId = StreamEventRegistry.getStreamId(item.eventId),
                mainStreamType = StreamEventRegistry.getStreamType(item.eventId),
                lSportId = ItemCache.cacheItems[item.eventId] as Long?,
            )
        }

        return OutrightEventModel(eventList, mapGame)
    }


}

/**
 * Null parts print as "null": league 5, region 2 and sport 1 give "5-2-1", and a missing region
 * gives "5-null-1".
 */
fun SingleOutrightPayload.getOutrightId(): String {
    return "${this.league?.leagueId}-${this.region?.regionId}-${this.sport?.sportId}"
}

/**
 * Builds one GameModel per outright market; index becomes its position, and a missing templateId
 * is stored as -1 both in templateId and in the parentGroup suffix.
 */
fun SingleOutrightMarket.mapToGameModel(
    event: SingleOutrightPayload,
    index: Int,
    eventState: String?,
    sportId: Long
): GameModel {
    // The parentGroup is name plus template id, so two markets with the same name and no template id
    // (both "-1") get equal parentGroups.
    val model = GameModel(
        gameId = marketId,
        gameName = name,
        active = state == "ACTIVE",
        selections = selections.mapToSelections(marketId, event.eventId, eventState),
        selectionsSize = selections.size,
        orderNumber = index,
        templateId = templateId ?: -1,
        eventId = event.eventId,
        outrightId = event.getOutrightId(),
        parentGroup = "$name-${templateId ?: -1}",
        sportId = sportId
    )
    return model
}

/**
 * displayOrder is 0-based, and gameId is the market id passed in. A null event state becomes "".
 */
fun List<SingleOutrightMarketSelection>.mapToSelections(
    marketId: Long,
    eventId: Long,
    eventState: String?
): List<SelectionModel> {

    return this.mapIndexed { index, it ->
        SelectionModel(
            id = it.selectionId ?: "",
            name = it.name ?: "",
            price = it.price ?: 0.0,
            inTicket = NotificationState.history.contains(it.selectionId ?: "%%%"),
            displayOrder = index,
            gameId = marketId,
            eventId = eventId,
            oddsChange = 5,
            state = it.state ?: "",
            eventState = eventState ?: ""
        )
    }
}

/**
 * Uses the same format as the payload version, so equal ids give equal keys.
 */
fun GetGamesByOutrightValue.getOutrightId(): String {
    return "${this.leagueId}-${this.regionId}-${this.sportId}"
}

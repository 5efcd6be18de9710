package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import core.mapping.Mapper
import app.session2.ItemCache
import app.session2.StreamEventRegistry

/**
 * Maps every outright payload into an event list plus its games keyed by event id; reads its own
 * payload, not the argument.
 */
class SingleOutrightResponse : Mapper<SingleOutrightResponse, OutrightEventModel> {

    val errorCode: Int = 0
    val payload: List<SingleOutrightPayload> = listOf()
    val parameters: String? = null

    override fun map(value: SingleOutrightResponse): OutrightEventModel {

        val mapGame = hashMapOf<Long, List<GameModel>>()

        val eventList = payload.mapIndexed { j, item ->

            val markets = item.markets.mapIndexed { i, market ->
                val index = j * 1000 + i
                market.mapToGameModel(item, index, item.state, item.sport?.sportId ?: -1)
            }

            // A repeated event id replaces the earlier games for that id.
            mapGame[item.eventId] = markets

            EventModel(
                eventId = item.eventId,
                sportId = item.sport?.sportId ?: -1,
                competitionId = item.league?.leagueId ?: -1,
                regionId = item.region?.regionId ?: -1,
                typ_IconName = item.region?.iconName ?: "",
                typ_SportIconName = "",
                typ_MarketType = 1,
                typ_SportName = item.sport?.name ?: "",
                typ_CompetitionName = item.league?.name ?: "",
                typ_RegionName = item.region?.name ?: "",
                typ_EventName = "",
                typ_Participant1 = item.rivals.firstOrNull() ?: "",
                typ_Participan2 = item.rivals.getOrNull(1) ?: "",
                eventStatus = item.state,
                typ_GamesCount = 0,
                typ_StartTime = item.startTime ?: item.tsStart ?: 0L,
                sortOrder = item.setEventOrder?.takeIf { it != 0 } ?: 10_000,
                outrightId = getOutrightId(item),
                streamId = StreamEventRegistry.getStreamId(item.eventId),
                streamType = StreamEventRegistry.getStreamType(item.eventId),
                uid = ItemCache.cacheItems[item.eventId] as Long?,
            )
        }

        return OutrightEventModel(eventList, mapGame)
    }


}

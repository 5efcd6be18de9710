/*
 * Turns a single-event response into a SingleEventModel. The event header becomes the event model,
 * and the event's market groups are flattened into games. The game group configuration becomes
 * ordered game groups. Any bet booster events are mapped to room rows and sorted. The per-item
 * mapping helpers it calls are in SingleEventResponseKt.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.braratro.mapToRoom
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import app.mapper.ModelMappers
import core.mapping.Mapper

class SingleEventResponse : Mapper<SingleEventResponse, SingleEventModel> {

    val errorCode: Int? = null
    val payload = SingleEventPayload()
    val parameters: String? = null

    override fun map(value: SingleEventResponse): SingleEventModel {
        val eventModel = ModelMappers.toEventModel(payload.eventHeader, emptyList(), emptyList())

        val games = payload.eventGames.mapToModel(
            payload.eventHeader.eventId,
            payload.eventHeader.state ?: "",
            payload.eventHeader.sport.sportId ?: -1
        )
        val gameGroups = payload.gameGroupConfiguration.mapToGameGroupModel(
            payload.eventHeader.sport.sportId ?: 0
        )
        // If betBooster or its events is null, the list stays null. Rows sort super-boosted first,
        // then BET_BOOST, then SINGLE_BOOST, then any other type, then by start time and event id
        // ascending. For example, a non-super BET_BOOST row sorts before a non-super SINGLE_BOOST
        // row whatever their start times.
        val betBoosterEvents = payload.betBooster?.events?.map {
            it.mapToRoom()
        }?.sortedWith(
            compareByDescending<BraraTroSingleEventRoom> { it.superBoostedMarket == true }
                .thenComparator<BraraTroSingleEventRoom> { o1, o2 ->
                    val o1Int = when (o1.boosterType) {
                        "BET_BOOST" -> 1
                        "SINGLE_BOOST" -> 2
                        else -> 3
                    }
                    val o2Int = when (o2.boosterType) {
                        "BET_BOOST" -> 1
                        "SINGLE_BOOST" -> 2
                        else -> 3
                    }
                    o1Int.compareTo(o2Int)
                }
                .thenBy { it.startTime }
                .thenBy { it.eventId }
        )
        return SingleEventModel(eventModel, games, gameGroups, betBoosterEvents)
    }
}

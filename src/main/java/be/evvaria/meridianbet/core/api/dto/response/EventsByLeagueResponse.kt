package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import app.mapper.ModelMappers
import core.mapping.Mapper

class EventsByLeagueResponse : Mapper<EventsByLeagueResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = SportLeaguePayload()

    /**
     * Every event is mapped against the same flattened header list, and a missing betBooster
     * counts as false. When events is null the result is an empty list. configuredPositions is
     * taken from value's payload.
     */
    override fun map(value: EventsByLeagueResponse): List<EventModel> =
        value.payload.positionHeaders.mapToModel().let { modelHeaders ->
            value.payload.events?.map { event ->
                ModelMappers.toEventModel(
                    event.eventHeader,
                    modelHeaders,
                    event.positions,
                    value.payload.positionHeaders.configuredPositions,
                    betBooster = value.payload.betBooster ?: false
                )
            }
        } ?: listOf()

}

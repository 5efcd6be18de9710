/*
 * Maps a live response for a single sport to event models. The sport's position headers are mapped
 * once and shared by all of its events.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import core.mapping.Mapper

class LiveEventsBySportResponse : Mapper<LiveEventsBySportResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = SportLivePayload()

    override fun map(value: LiveEventsBySportResponse): List<EventModel> {

        // This runs once, outside the loop, so every event reuses the same mapped header list
        // instead of remapping it.
        val positionEntities = value.payload.positionHeaders.mapToModel()

        // A null events list gives an empty result. Otherwise there is one model per event, in
        // payload order.
        return value.payload.events.orEmpty().map { event ->
            ModelMappers.toEventModel(
                header = event.eventHeader,
                headers = positionEntities,
                positionResponses = event.positions,
                configuredPositions = payload.positionHeaders.configuredPositions
            )
        }
    }
}

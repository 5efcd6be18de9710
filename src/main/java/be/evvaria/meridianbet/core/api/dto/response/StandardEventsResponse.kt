/*
 * Converts a page of standard events into event models through ModelMappers. One set of template
 * headers, built once from the payload's position headers, is shared by every event.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import app.mapper.ModelMappers
import core.mapping.Mapper

class StandardEventsResponse : Mapper<StandardEventsResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload = SportPayload()

    override fun map(value: StandardEventsResponse): List<EventModel> {
        val templateHeaders = value.payload.positionHeaders.mapToModel()

        // Events and template headers come from the value argument, but configured positions come
        // from this instance's payload. A missing event list yields an empty result.
        return value.payload.events?.map {
            ModelMappers.toEventModel(
                it.eventHeader,
                templateHeaders,
                it.positions,
                payload.positionHeaders.configuredPositions
            )
        } ?: emptyList()
    }
}

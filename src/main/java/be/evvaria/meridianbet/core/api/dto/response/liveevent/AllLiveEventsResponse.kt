/*
 * Turns a live-events response spanning several sports into one flat list of event models. Each
 * sport's position headers are mapped once, and that sport's events are then built with
 * ModelMappers.toEventModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import core.mapping.Mapper

class AllLiveEventsResponse : Mapper<AllLiveEventsResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: AllLiveSportPayLoad = AllLiveSportPayLoad()

    override fun map(value: AllLiveEventsResponse): List<EventModel> {
        return value.payload.sports.flatMap { sport ->
            val positionEntities = sport.positionHeaders.mapToModel()

            // A sport whose events list is null adds no models. Every event of a sport gets the
            // same mapped headers and the same configured positions.
            sport.events.orEmpty().map { event ->
                ModelMappers.toEventModel(
                    header = event.eventHeader,
                    headers = positionEntities,
                    positionResponses = event.positions,
                    configuredPositions = sport.positionHeaders.configuredPositions
                )
            }
        }
    }
}

/*
 * Turns a live-events response into one flat list of EventModel items, sport by sport. Each
 * sport's position headers are mapped once and shared by all its events, which
 * ModelMappers.toEventModel combines with each event's header and positions.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import app.mapper.ModelMappers
import core.mapping.Mapper

class LiveEventsResponse : Mapper<LiveEventsResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: SportsPayload = SportsPayload()

    /**
     * Reads the argument rather than this instance, so any LiveEventsResponse can be passed.
     */
    override fun map(value: LiveEventsResponse): List<EventModel> {
        return value.payload.sports.flatMap { sportsResponse ->

            val eventPositions: List<EventPosition> = sportsResponse.positionHeaders.mapToModel()

            // A sport whose events list is null adds no items.
            sportsResponse.events?.map { e ->
                ModelMappers.toEventModel(
                    e.eventHeader,
                    eventPositions,
                    e.positions,
                    sportsResponse.positionHeaders.configuredPositions
                )
            }.orEmpty()
        }
    }
}

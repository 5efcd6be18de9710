/*
 * Maps a featured-events response to event models, one per featured event, in payload order.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import core.mapping.Mapper

class FeaturedEventsResponse : Mapper<FeaturedEventsResponse, List<EventModel>> {
    val errorCode: Int? = null

    val parameters: String? = null

    val payload = FeaturedEventsPayload()

    override fun map(value: FeaturedEventsResponse): List<EventModel> {
        // Featured events carry no position data here, so each call gets the header, two empty
        // position lists, the literal true and the event's featured market, in that order.
        return value.payload.events.map { featuredEvent ->
            ModelMappers.toEventModel(
                featuredEvent.eventHeader,
                emptyList<EventPosition>(),
                emptyList<EventPositionResponse>(),
                true,
                featuredEvent.market
            )
        }
    }
}

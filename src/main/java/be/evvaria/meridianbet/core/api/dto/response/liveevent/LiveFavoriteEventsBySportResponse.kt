/*
 * Flattens favorite live events, grouped by sport, into one list of event models. Each sport's
 * position headers are mapped once and reused for all of that sport's events.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import app.mapper.ModelMappers
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import be.evvaria.meridianbet.core.room.model.EventModel
import core.mapping.Mapper

class LiveFavoriteEventsBySportResponse : Mapper<LiveFavoriteEventsBySportResponse, List<EventModel>> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    /**
     * MainSportPayload holds a list of SportLivePayload, the same shape used for all live events.
     */
    val payload = MainSportPayload()

    override fun map(value: LiveFavoriteEventsBySportResponse): List<EventModel> {
        return payload.sports.flatMap { sport ->
            val positionEntities = sport.positionHeaders.mapToModel()

            // A sport with a null events list contributes nothing to the flattened result.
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

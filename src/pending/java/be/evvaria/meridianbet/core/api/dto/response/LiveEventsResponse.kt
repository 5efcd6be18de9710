package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import eventmapper.toEventModel
import core.mapping.Mapper

class LiveEventsResponse : Mapper {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: SportsPayload = SportsPayload()

    /**
     * Unchecked casts: passing anything but a LiveEventsResponse throws ClassCastException, and
     * the result type must match List<EventModel>.
     */
    override fun <T, R> map(o: T): R = map(o as LiveEventsResponse) as R

    fun map(value: LiveEventsResponse): List<EventModel> {
        return value.payload.sports.flatMap { sportsResponse ->

            val eventPositions: List<EventPosition> = sportsResponse.positionHeaders.mapToModel()

            // A sport with null events contributes nothing, so the flattened list may be empty.
            sportsResponse.events?.map { e ->
                e.eventHeader.toEventModel(
                    eventPositions,
                    e.positions,
                    sportsResponse.positionHeaders.configuredPositions
                )
            }.orEmpty()
        }
    }
}

/*
 * Describes one sport in a live payload: its id, its name, its position headers and an optional
 * list of live events.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse

class EventAllLivePayload {
    val sportId: Long = 0L

    val name: String = ""

    val positionHeaders: EventPositionHeadersResponse = EventPositionHeadersResponse()

    val events: List<EventLiveResponse>? = null
}

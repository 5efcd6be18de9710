/*
 * Groups one sport's live events with the position headers they share; sportId starts at -1, and
 * the other fields start as empty values rather than null.
 */
package be.evvaria.meridianbet.core.api.dto.response.toplive

import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.EventLiveResponse

class SportLiveTopEventPayload {

    val sportId: Long = -1
    val events: List<EventLiveResponse> = emptyList()
    val positionHeaders: EventPositionHeadersResponse = EventPositionHeadersResponse()
}

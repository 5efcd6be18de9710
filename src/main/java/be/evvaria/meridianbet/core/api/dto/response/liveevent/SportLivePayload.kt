/*
 * Holds one sport's live data: the position headers shared by its events, and an optional events
 * list.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse

class SportLivePayload {
    val positionHeaders = EventPositionHeadersResponse()

    val events: List<EventLiveResponse>? = null
}

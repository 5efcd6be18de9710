/*
 * Holds the standard top events and one set of position headers shared by all of them; both fields
 * default to empty values instead of null.
 */
package be.evvaria.meridianbet.core.api.dto.response.topstandard

import be.evvaria.meridianbet.core.api.dto.response.EventPositionHeadersResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.EventLiveResponse

class SportStandardTopEventPayload {

    val events: List<EventLiveResponse> = emptyList()
    val positionHeaders: EventPositionHeadersResponse = EventPositionHeadersResponse()
}

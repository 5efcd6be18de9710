/*
 * Holds one page of events with non-null position headers and a nullable event list.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportPayload {
    var page: Int? = null
        private set
    val positionHeaders = EventPositionHeadersResponse()
    var events: List<EventResponse>? = null
        private set
}

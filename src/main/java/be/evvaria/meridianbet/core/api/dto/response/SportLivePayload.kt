/*
 * Groups one sport's live events with position headers that start as an empty instance.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportLivePayload {
    var sportId: Long? = null
        private set
    val positionHeaders = EventPositionHeadersResponse()
    var events: List<EventLiveResponse>? = null
        private set
}

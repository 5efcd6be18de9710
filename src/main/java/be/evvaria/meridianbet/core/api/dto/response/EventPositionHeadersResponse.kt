/*
 * Position headers of a payload; mapToModel reads positions but not configuredPositions.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventPositionHeadersResponse {
    var configuredPositions: Boolean? = null
        private set
    var positions: List<EventPositionHeadersItemResponse>? = null
        private set
}

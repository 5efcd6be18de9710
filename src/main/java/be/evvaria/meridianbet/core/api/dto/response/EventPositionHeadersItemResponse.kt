/*
 * Header list of one position, which mapToModel flattens.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventPositionHeadersItemResponse {
    var headers: List<EventPositionHeadersItemGameResponse>? = null
        private set
}

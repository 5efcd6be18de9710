/*
 * Position of an event, with its index and groups of selections.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventPositionResponse {
    var groups: List<EventGroupResponse>? = null
        private set
    var index: Int? = null
        private set
}

/*
 * Selection group of a position with optional over/under and handicap; mapToGroup turns its nulls
 * into empty values or false.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventGroupResponse {
    var selections: List<EventSelectionResponse>? = null
        private set
    var overUnder: Double? = null
        private set
    var name: String? = null
        private set
    var handicap: Double? = null
        private set
    val containsTemplateWithVariableMarketName: Boolean? = false
}

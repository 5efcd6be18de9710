/*
 * One column header with its name and selection labels; mapToModel turns each one into an
 * EventPosition.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventPositionHeadersItemGameResponse {
    var name: String? = null
        private set
    var selectionNames: List<String>? = null
        private set
    var containsTemplateWithVariableMarketName: Boolean? = null
        private set
}

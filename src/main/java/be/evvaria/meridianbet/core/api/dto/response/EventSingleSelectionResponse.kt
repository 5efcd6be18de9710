/*
 * Single selection as parsed, with a nullable market object in place of the prebuilt one in
 * EventSelectionResponse.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventSingleSelectionResponse {
    val selectionId: String? = ""
    var name: String? = null
        private set
    var price: Double? = null
        private set
    var market: EventSingleSelectionMarketResponse? = null
        private set
    var state: String? = null
        private set
}

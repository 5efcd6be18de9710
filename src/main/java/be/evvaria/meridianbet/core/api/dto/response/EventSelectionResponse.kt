/*
 * Selection with id, name, price and state; mapToSelections reads market.marketId and uses -1 when
 * it is missing.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventSelectionResponse {
    var selectionId: String? = null
        private set
    var name: String? = null
        private set
    var price: Double? = null
        private set
    val market = MarketEventResponse()
    var state: String? = null
        private set
}

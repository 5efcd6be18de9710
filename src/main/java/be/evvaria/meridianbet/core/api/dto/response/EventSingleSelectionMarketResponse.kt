/*
 * Market reference that holds only a nullable marketId, read from JSON.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventSingleSelectionMarketResponse {
    var marketId: Long? = null
        private set
}

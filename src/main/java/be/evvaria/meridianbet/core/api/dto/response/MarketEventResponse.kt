/*
 * Holds only a market id, which is set to -1.
 */
package be.evvaria.meridianbet.core.api.dto.response

class MarketEventResponse {
    val marketId: Long = -1

}

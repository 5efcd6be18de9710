/*
 * Holds a boost price and a start price; either may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class BraraTroPrices {
    val boostPrice: Double? = null
    val startPrice: Double? = null
}

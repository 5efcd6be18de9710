/*
 * Mutable pair of optional prices, a boost price and a start price.
 */
package be.evvaria.meridianbet.core.room.model

class BraraTroPricesModel(
    var boostPrice: Double? = null,
    var startPrice: Double? = null,
)

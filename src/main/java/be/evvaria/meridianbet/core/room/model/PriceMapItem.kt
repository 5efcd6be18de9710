/*
 * Plain pair that links an Int key to a Double value.
 */
package be.evvaria.meridianbet.core.room.model

data class PriceMapItem(
    var key: Int,
    var value: Double
)

/*
 * Pairs numeric and alphabetic currency codes with a rate that stays null until set.
 */
package be.evvaria.meridianbet.core.room.model

data class CurrencyModel(
    var numericCode: Int = 0,
    var alphabeticCode: String = "",
    var rate: Double? = null
)

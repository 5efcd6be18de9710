/*
 * Carries a currency's alphabetic and numeric codes, both kept as strings.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class Currency(
    val alphabeticCode: String,
    val numericCode: String,
)

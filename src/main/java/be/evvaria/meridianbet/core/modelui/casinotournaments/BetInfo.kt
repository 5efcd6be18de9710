/*
 * Pairs a Currency with minimum and maximum bet amounts, both stored as Doubles.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class BetInfo(
    val currency: Currency,
    val minBet: Double,
    val maxBet: Double,
)

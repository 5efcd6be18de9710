/*
 * Holds a ticket bonus as a percentage, a numeric value and a currency string.
 */
package be.evvaria.meridianbet.core.modelui

data class TicketBonusUI(
    val bonusPercentage: Int,
    val bonusValue: Double,
    val currency: String
)

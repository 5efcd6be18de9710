/*
 * Holds one jackpot level's data: win count and order as integers, every other level and date
 * value as an unparsed string.
 */
package be.evvaria.meridianbet.core.modelui

data class AmusnetJackpotUI(
    val id: String,
    val winsLevel: Int,
    val currentLevel: String,
    val largestWinLevel: String,
    val largestWinDateLevel: String,
    val lastWinLevel: String,
    val lastWinDateLevel: String,
    val order: Int
)

/*
 * Holds one tournament player's entry, with its score as a Double and its award as text.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class PlayerUI(
    val id: Int,
    val name: String,
    val score: Double,
    val accountId: Int,
    val tournamentId: Int,
    val blocked: Boolean,
    val updatedAt: String,
    val award: String,
    var isCurrentUserPlayer: Boolean = false
)

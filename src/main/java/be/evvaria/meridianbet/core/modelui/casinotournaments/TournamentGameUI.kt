/*
 * Immutable holder linking a position to a game, where game may be null.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class TournamentGameUI(
    val id : Int,
    val position : Int,
    val game : GameUI?
)

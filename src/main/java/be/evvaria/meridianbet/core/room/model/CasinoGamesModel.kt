/*
 * Pairs a list of game rows with a hasMore flag; both default to empty or false.
 */
package be.evvaria.meridianbet.core.room.model

class CasinoGamesModel(
    val games: List<CasinoGameModel> = emptyList(),
    val hasMore: Boolean = false
)

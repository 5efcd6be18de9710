/*
 * Pairs a fetched batch of casino games with whether more remain.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CasinoGameModel

data class FetchAndSaveCasinoGamesResponseUI(
    val games: List<CasinoGameModel>,
    val hasMore: Boolean
)

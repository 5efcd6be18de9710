/*
 * Holds recently played casino games together with their providers' data.
 */
package be.evvaria.meridianbet.core.room.model

data class RecentlyPlayedCasinoGamesModel(
    val casinoGames : List<CasinoGameModel>,
    val casinoProviders : List<CasinoProvidersModel>
)

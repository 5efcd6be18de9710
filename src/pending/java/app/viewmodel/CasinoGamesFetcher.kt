/*
 * Runs one casino-games request on the owner's use cases, chosen by caseIndex, with 9999, 8888 and
 * 100 passed as they stand. Cases 0 to 2 only call a suspend function, and each recently-played
 * request carries a new random UUID string.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import java.util.UUID

class CasinoGamesFetcher(private val owner: CasinoGamesViewModel, private val caseIndex: Int) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                owner.casinoPageUseCase.run()
            }
            1 -> {
                owner.casinoGameLaunchUseCase.fetchFavouriteCasinoGames(FetchFavouritesCasinoGamesValue(9999))
            }
            2 -> {
                owner.casinoLobbyUseCase.fetchRecentlyPlayedCasinoGames(
                    FetchRecentlyPlayCasinoGamesValue(8888, UUID.randomUUID().toString())
                )
            }
            // Cases 3 and above collect a flow, so run suspends until that flow completes and
            // hands each value to a FavouriteCasinoGamesCollector tagged 1 or 2.
            3 -> {
                owner.casinoProvidersUseCase.getFavoriteUserCasinoGames(GetFavouritesCasinoGamesValue(100))
                    .collect(FavouriteCasinoGamesCollector(owner, 1))
            }
            else -> {
                owner.casinoFavoritesUseCase.getFavoriteUserCasinoGamesByProvider(GetFavouritesCasinoGamesValue(100))
                    .collect(FavouriteCasinoGamesCollector(owner, 2))
            }
        }
    }
}

/*
 * Immutable data class carrying a single size value, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetFavouritesCasinoGamesValue(
    val size: Int
)

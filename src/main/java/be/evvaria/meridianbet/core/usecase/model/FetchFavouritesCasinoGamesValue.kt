/*
 * Immutable value holding one integer page id, compared by its contents.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchFavouritesCasinoGamesValue(
    val pageId: Int
)

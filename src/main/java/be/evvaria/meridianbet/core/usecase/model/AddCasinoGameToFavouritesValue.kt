/*
 * Immutable value pairing a casino game id with its provider id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddCasinoGameToFavouritesValue(
    val casinoGameId: Int, val casinoProviderId: Int
)

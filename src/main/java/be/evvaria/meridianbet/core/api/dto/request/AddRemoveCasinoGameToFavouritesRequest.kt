/*
 * Request body naming a casino game and its provider for favourites.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AddRemoveCasinoGameToFavouritesRequest(val casinoGameId: Int, val casinoProviderId: Int)

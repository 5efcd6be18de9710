/*
 * Maps an add-to-favourites response to Unit; map ignores its input and produces nothing.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class AddCasinoGameToFavouritesResponse : Mapper<AddCasinoGameToFavouritesResponse, Unit> {
    override fun map(value: AddCasinoGameToFavouritesResponse) {
        return
    }
}

package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

/**
 * map returns Unit, so the only result is that the call completes without throwing.
 */
class AddCasinoGameToFavouritesResponse : Mapper {
    override fun map(value: Any?) {
        return map(value as AddCasinoGameToFavouritesResponse)
    }

    fun map(value: AddCasinoGameToFavouritesResponse) {
        return
    }
}

/*
 * Wraps a game payload; map hands back the payload held by the instance it is given.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import core.mapping.Mapper

class LaunchCasinoGameResponse : Mapper<LaunchCasinoGameResponse, CasinoGamesPayload> {
    val payload = CasinoGamesPayload()
    override fun map(value: LaunchCasinoGameResponse): CasinoGamesPayload {
        return value.payload
    }
}

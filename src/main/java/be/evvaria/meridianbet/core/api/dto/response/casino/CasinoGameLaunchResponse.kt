/*
 * Converts the game-launch response into a model. It replaces null strings with empty ones and
 * turns the SDK parameters into a flat string map.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameLaunchModel
import core.mapping.Mapper

class CasinoGameLaunchResponse : Mapper<CasinoGameLaunchResponse, CasinoGameLaunchModel> {

    val payload: CasinoGameLaunchPayload = CasinoGameLaunchPayload()

    /**
     * Reads this instance's payload; the value argument is not used.
     */
    override fun map(value: CasinoGameLaunchResponse): CasinoGameLaunchModel {
        return CasinoGameLaunchModel(
            payload.responseType.orEmpty(),
            payload.url.orEmpty(),
            payload.html.orEmpty(),
            payload.sessionToken.orEmpty(),
            payload.sdkParams.mapToStrings()
        )
    }
}

package be.evvaria.meridianbet.core.api.dto.response.casino

import core.mapping.Mapper

class QuitCasinoPromotionProgressResponse :
    Mapper<QuitCasinoPromotionProgressResponse, Unit> {
    val errorCode: String = ""
    val payload = CasinoPromotionPayload()
    /**
     * The result is Unit, so errorCode and payload are only available on the response itself.
     */
    override fun map(value: QuitCasinoPromotionProgressResponse) {
        // Nothing to map; callers only need the response itself.
    }
}

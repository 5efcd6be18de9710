package be.evvaria.meridianbet.core.api.dto.response.egames

import core.mapping.Mapper

class ExceedLimitResponse : Mapper<ExceedLimitResponse, ExceedLimitUI> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    /**
     * Defaults to an ExceedLimitUI with null status and description when the body has no payload.
     */
    val payload: ExceedLimitUI = ExceedLimitUI()

    // Returns this response's own payload; the argument is not used.
    override fun map(value: ExceedLimitResponse): ExceedLimitUI {
        return payload
    }
}

/*
 * Wraps one person record with status and success values that outside code can read but not set.
 */
package be.evvaria.meridianbet.core.api.dto.response.factiliza

import core.mapping.Mapper

class PeruPersonFactilizaResponse : Mapper<PeruPersonFactilizaResponse, PeruPersonFactilizaResponse> {
    var data: PeruPersonResponse? = null
        private set

    /**
     * Defaults to 0 when never assigned, while the nullable fields default to null.
     */
    var status: Int = 0
        private set

    var success: Boolean? = null
        private set

    /**
     * Identity mapping that returns the argument itself.
     */
    override fun map(value: PeruPersonFactilizaResponse): PeruPersonFactilizaResponse {
        return value
    }

}

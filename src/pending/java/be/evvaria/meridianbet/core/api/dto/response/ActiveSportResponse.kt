package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

/**
 * Only deserialization can set errorCode and parameters. An absent payload leaves the default
 * empty list.
 */
class ActiveSportResponse : Mapper {
    var errorCode: String? = null
        private set
    var parameters: String? = null
        private set
    val payload = emptyList<ActiveSportResponseItem>()
    override fun map(value: Any?): Any = map(value as ActiveSportResponse)

    /**
     * Returns the payload list unchanged, with no filtering or copying.
     */
    fun map(value: ActiveSportResponse): List<ActiveSportResponseItem> = value.payload


}

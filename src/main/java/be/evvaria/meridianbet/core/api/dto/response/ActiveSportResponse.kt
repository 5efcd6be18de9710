/*
 * Unwraps an active-sports response to its payload list of sport items without converting them.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class ActiveSportResponse : Mapper<ActiveSportResponse, List<ActiveSportResponseItem>> {
    var errorCode: String? = null
        private set
    var parameters: String? = null
        private set
    val payload = emptyList<ActiveSportResponseItem>()

    /**
     * Returns the argument's payload as it is, so an empty payload yields an empty list.
     */
    override fun map(value: ActiveSportResponse): List<ActiveSportResponseItem> = value.payload

}

/*
 * Carries one page of league events, their position headers, which start as an empty instance and
 * are never null, and a booster flag.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportLeaguePayload {
    var page: Int? = null
        private set
    var events: List<EventLeagueResponse>? = null
        private set
    val positionHeaders = EventPositionHeadersResponse()
    var betBooster: Boolean? = null
        private set
}

/*
 * Holds one outright event of the response. SingleOutrightResponse turns it into an EventModel and
 * turns its markets into games.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SingleOutrightPayload  {
    val eventId: Long = -1L
    val state: String = ""
    val startTime: Long? = null
    val tsStart: Long? = null
    val sport: SportEventResponse? = null
    val region: RegionEventResponse? = null
    val league: LeagueEventResponse? = null
    val setEventOrder: Int? = null
    val rivals: List<String> = listOf()
    val markets: List<SingleOutrightMarket> = listOf()
}

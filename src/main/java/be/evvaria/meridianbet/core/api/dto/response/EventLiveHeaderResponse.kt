/*
 * Header of an event as Gson reads it: identity, sport, region and league, timing, state, result
 * and display flags. Every setter is private, so only Gson's reflection fills these fields and
 * they stay read-only after parsing. Keys the JSON lacks keep the defaults below.
 */
package be.evvaria.meridianbet.core.api.dto.response

class EventLiveHeaderResponse {
    /**
     * eventId stays -1 when the JSON gives none.
     */
    val eventId: Long = -1
    /**
     * sport, region and league start as empty objects, so they are not null when the JSON omits
     * them.
     */
    val sport = SportEventResponse()
    val region = RegionEventResponse()
    val league = LeagueEventResponse()
    var rivals: List<String>? = null
        private set
    var startTime: Long? = null
        private set
    var state: String? = null
        private set
    var tsStart: Long? = null
        private set
    var tsLastUpdate: Long? = null
        private set
    var periodDescription: String? = null
        private set
    var result: EventResult? = null
        private set
    var lordenia: EventLordeNia? = null
        private set
    var matchTime: String? = null
        private set
    var periodDuration: String? = null
        private set
    var hasEarlyPayout: Boolean? = null
        private set
    var outrightEvent: Boolean? = null
        private set
    var numberOfVisibleSelections: Int? = null
        private set
    var flags: List<String>? = null
        private set
    var code: String? = null
        private set
    var offerType: String? = null
        private set
    var statisticsURL: String? = null
        private set
    var antepost: Boolean? = null
        private set
    var boostedOdds: Boolean? = null
        private set
    var topMatch: Boolean? = null
        private set
    var overrideOrderNumber: Int? = null
        private set
    var setEventOrder: Int? = null
        private set

}

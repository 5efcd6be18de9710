/*
 * Holds a league's id, name, favorite flag and event count, each null until set.
 */
package be.evvaria.meridianbet.core.api.dto.response

class LeagueResponse {
    var leagueId: Long? = null
        private set
    var name: String? = null
        private set
    var favoriteLeague: Boolean? = null
        private set
    var eventCount: Int? = null
        private set
}

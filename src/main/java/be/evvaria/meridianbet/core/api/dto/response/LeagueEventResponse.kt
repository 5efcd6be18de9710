/*
 * Holds a league id and name, both null by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

class LeagueEventResponse {
    var leagueId: Long? = null
        private set
    var name: String? = null
        private set
}

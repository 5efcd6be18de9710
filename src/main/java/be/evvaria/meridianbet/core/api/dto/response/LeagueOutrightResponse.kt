/*
 * Holds an outright league; leagueId defaults to -1, not null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class LeagueOutrightResponse {
    val leagueId: Long = -1
    var name: String? = null
        private set
    var favoriteLeague: Boolean? = null
        private set
}

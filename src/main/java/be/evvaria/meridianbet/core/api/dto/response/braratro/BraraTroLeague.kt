/*
 * Holds the league id and name, which both mappers copy into flat fields.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroLeague {
    val leagueId: Int? = null

    val leagueName: String? = null
}

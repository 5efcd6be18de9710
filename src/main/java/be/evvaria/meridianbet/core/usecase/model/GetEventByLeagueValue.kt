/*
 * Holds league and sport ids; forceFetch and withOutLeagueName default to false when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetEventByLeagueValue(
    val leagueId: Long,
    val sportId: Long,
    val forceFetch: Boolean = false,
    val withOutLeagueName: Boolean = false
)

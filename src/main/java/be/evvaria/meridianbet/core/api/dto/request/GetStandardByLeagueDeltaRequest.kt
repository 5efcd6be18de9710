/*
 * All four values are read-only, so copy() is needed to change any one of them.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByLeagueDeltaRequest(
    val leagueId: Long,
    val sportId: Long,
    val milliseconds: Long,
    val eventIds: List<Long>,
)

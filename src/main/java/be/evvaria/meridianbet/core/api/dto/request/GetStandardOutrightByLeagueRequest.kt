/*
 * Immutable request data naming a sport, region and league by id.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardOutrightByLeagueRequest(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long
)

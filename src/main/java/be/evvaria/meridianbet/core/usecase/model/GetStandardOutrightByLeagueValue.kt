/*
 * Identifies one league by its sport, region and league ids, and all three are required.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardOutrightByLeagueValue(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long
)

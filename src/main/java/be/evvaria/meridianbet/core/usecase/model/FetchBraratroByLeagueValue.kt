/*
 * Holds a league id and a region id, both Long, as one input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchBraratroByLeagueValue(
    val leagueId: Long,
    val regionId: Long
)

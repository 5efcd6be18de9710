/*
 * Holds sport, league and region ids plus a first-time flag.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * Callers that omit isFirstTime get false.
 */
data class GetLeagueAndEventsByLeagueValue(
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val isFirstTime: Boolean = false
)

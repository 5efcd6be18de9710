/*
 * Holds league, region and sport ids as one value.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * The parameter order here is league, region, sport, so positional arguments must follow that
 * order.
 */
data class GetLeagueValue(val leagueId: Long, val regionId: Long, val sportId: Long)

/*
 * Use-case input that pairs a sport id with a league id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardEventByLeagueValue(val sportId: Long, val leagueId: Long)

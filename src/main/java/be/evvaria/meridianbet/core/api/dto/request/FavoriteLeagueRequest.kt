/*
 * Pairs a league id with its sport id for marking a league as a favorite.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class FavoriteLeagueRequest(val leagueId: Long, val sportId: Long)

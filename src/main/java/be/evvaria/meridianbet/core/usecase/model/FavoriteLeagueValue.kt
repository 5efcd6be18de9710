/*
 * Pairs a league id and a sport id, both Long, with the wanted favorite flag.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FavoriteLeagueValue(
    val leagueId: Long,
    val sportId: Long,
    val favorite: Boolean
)

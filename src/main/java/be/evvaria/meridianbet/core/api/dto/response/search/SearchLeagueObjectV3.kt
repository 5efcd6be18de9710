/*
 * Carries a league's id, name and optional favorite flag, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchLeagueObjectV3(
    val leagueId : Long?,
    val name : String?,
    val favoriteLeague : Boolean? = null
)

/*
 * League part of a favorites entry, with a nullable id and name.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SidebarFavoriteLeaguesLeague {
    val leagueId: Long? = null
    val name: String? = null
}

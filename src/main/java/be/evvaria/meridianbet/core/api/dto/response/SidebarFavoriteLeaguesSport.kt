/*
 * Sport part of a favorites entry, with an optional name and sport id.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SidebarFavoriteLeaguesSport {
    val name: String? = null
    val sportId: Long? = null
}

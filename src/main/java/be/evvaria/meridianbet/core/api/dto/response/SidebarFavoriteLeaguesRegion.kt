/*
 * Region part of a favorites entry, with read-only nullable fields.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SidebarFavoriteLeaguesRegion {
    val iconName: String? = null
    val name: String? = null
    val regionId: Long? = null
}

/*
 * Holds navigation items, side menu entries and default tab names, each empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class NavigationPayload(
    val items: List<Items>? = ArrayList(),
    val sideMenu: List<SideMenu>? = ArrayList(),
    val defaultTabs: List<String>? = listOf()
)

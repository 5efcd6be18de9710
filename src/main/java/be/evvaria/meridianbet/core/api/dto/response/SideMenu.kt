/*
 * Data class for one side menu section, with every value optional.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class SideMenu(
    val order: Int? = null,
    val title: String? = null,
    val items: List<String>? = null,
    val display: String? = null
)

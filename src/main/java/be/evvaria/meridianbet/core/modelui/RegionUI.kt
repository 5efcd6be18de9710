/*
 * Holds a region value, linked to its sport by sportId.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionUI(
    val id: Long,
    val name: String,
    val iconName: String,
    val sportId: Long
)

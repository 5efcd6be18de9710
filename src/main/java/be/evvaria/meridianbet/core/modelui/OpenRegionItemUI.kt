/*
 * Pairs a region id with a sport id, typed Int and Long respectively.
 */
package be.evvaria.meridianbet.core.modelui

data class OpenRegionItemUI(
    val regionId: Int,
    val sportId: Long,
)

/*
 * Pairs a region id with a sport id; equality compares both values.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionForOpenNotificationUI(
    val regionId: Long,
    val sportId: Long
)

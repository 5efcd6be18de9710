/*
 * Switches for live and prematch plus a sport-id list, all defaulting to off or empty.
 */
package be.evvaria.meridianbet.core.room.model

data class PellaDexConfig(
    var enablePellaDexForLive: Boolean = false,
    var enablePellaDexForPrematch: Boolean = false,
    var enablePellaDexForSportIds: List<Long> = listOf()
)

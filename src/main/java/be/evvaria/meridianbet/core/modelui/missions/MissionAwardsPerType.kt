package be.evvaria.meridianbet.core.modelui.missions

/**
 * An entry of an award type's list: an award or an empty padding row.
 */
abstract class MissionAwardsPerType

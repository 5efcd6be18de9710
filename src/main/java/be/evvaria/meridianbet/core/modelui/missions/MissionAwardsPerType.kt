package be.evvaria.meridianbet.core.modelui.missions

/**
 * An entry of an award type's list: an award or an empty padding row. idd identifies the row,
 * and eq compares its displayed content.
 */
abstract class MissionAwardsPerType {

    abstract val idd: Int

    abstract fun eq(other: MissionAwardsPerType): Boolean
}

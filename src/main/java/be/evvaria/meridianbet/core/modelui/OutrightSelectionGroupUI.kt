package be.evvaria.meridianbet.core.modelui

/**
 * An outright market shown expanded in a region's outright list.
 */
data class OutrightSelectionGroupUI(
    val uniqueId: String,
    val gameId: Long
) : EventUI(uuid = uniqueId) {
    override fun checkOddChange(oldEvent: EventUI) {
    }

    override fun eq(other: EventUI): Boolean {
        if (other !is OutrightSelectionGroupUI) return false
        return this == other
    }
}

/*
 * Holds the expandable header row above the top-league list.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionTopLeaguesHeaderUI(
    val id: String,
    val resourceArrowImage: Int,
    val isExpanded: Boolean
) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        // Equal only to another header with the same id, arrow and expanded state.
        return if (other is RegionTopLeaguesHeaderUI) equals(other) else false
    }
}

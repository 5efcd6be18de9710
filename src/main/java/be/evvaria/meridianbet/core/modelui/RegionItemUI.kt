/*
 * Models a region row with a name, expand flag and arrow image; eq requires another RegionItemUI
 * with all four fields equal.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionItemUI(
    val id: String,
    val name: String,
    val isExpand: Boolean,
    val resourceArrowImage: Int
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {
    }

    override fun eq(other: EventUI): Boolean {
        if (other !is RegionItemUI) return false
        return this == other
    }

}

/*
 * Models an expandable region row with an arrow image, an icon and a sport; its checkOddChange
 * does nothing.
 */
package be.evvaria.meridianbet.core.modelui

data class NewRegionItemUI(
    val id: String,
    val name: String,
    val isExpand: Boolean,
    val resourceArrowImage: Int,
    val iconName: String? = null,
    val isFirstItem: Boolean = false,
    val isOutright: Boolean? = false,
    val sportId: Long
) : EventUI(id) {
    /**
     * Only another NewRegionItemUI can match, and then only if all constructor fields are equal.
     */
    override fun eq(other: EventUI): Boolean {
        return when (other) {
            is NewRegionItemUI -> equals(other)
            else -> false
        }
    }

    override fun checkOddChange(oldEvent: EventUI) {

    }
}

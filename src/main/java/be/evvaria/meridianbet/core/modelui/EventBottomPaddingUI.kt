/*
 * An EventUI entry holding only an id; its odd-change check does nothing, and eq compares by id.
 */
package be.evvaria.meridianbet.core.modelui

data class EventBottomPaddingUI(
    val id: String
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        return other is EventBottomPaddingUI && this == other
    }

}

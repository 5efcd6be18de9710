/*
 * Placeholder EventUI entry carrying just an id; it equals only another placeholder with that same
 * id.
 */
package be.evvaria.meridianbet.core.modelui

data class EventPlaceHolderUI(
    val id: String
) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        if (other !is EventPlaceHolderUI) return false
        return this == other
    }
}

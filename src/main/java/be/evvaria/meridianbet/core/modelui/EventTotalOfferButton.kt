/*
 * A per-sport entry in an event list, passing its id up as the EventUI uuid.
 */
package be.evvaria.meridianbet.core.modelui

data class EventTotalOfferButton(
    val id: String,
    val sportId: Long,
    val sportCount: Int,
    val sportType: Int,
    val sportName: String
) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {}
    /**
     * Equal only to another button with all five constructor fields matching.
     */
    override fun eq(other: EventUI) = if (other is EventTotalOfferButton) equals(other) else false
}

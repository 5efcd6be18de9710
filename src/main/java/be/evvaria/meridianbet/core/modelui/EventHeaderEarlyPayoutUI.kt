/*
 * A sport header entry for EventUI lists; its odd-change check does nothing.
 */
package be.evvaria.meridianbet.core.modelui

data class EventHeaderEarlyPayoutUI(
    val id: String,
    val name: String,
    val sportId: Long,
    val sportLabel: String,
    var selectedGroup: GameUI?,
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {
        //do nothing
    }

    override fun eq(other: EventUI): Boolean {
        return other is EventHeaderEarlyPayoutUI && this == other
    }
}

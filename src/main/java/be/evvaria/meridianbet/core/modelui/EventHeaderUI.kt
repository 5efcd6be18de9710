/*
 * An event header entry holding live and top flags, selectable positions, and per-label result
 * lists; its odd-change check does nothing.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.EventPosition


data class EventHeaderUI(
    val id: String,
    val name: String,
    val sportId: Long,
    val isLive: Boolean,
    val isTopLive: Boolean,
    val isTopStandard: Boolean,
    var selectedPosition: EventPosition?,
    val positions: List<EventPosition>,
    val sportType: Int,
    val results: List<Pair<String, List<String>>>,
    val index: Int
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {
        //do nothing
    }


    override fun eq(other: EventUI): Boolean {
        return other is EventHeaderUI && this == other
    }


}

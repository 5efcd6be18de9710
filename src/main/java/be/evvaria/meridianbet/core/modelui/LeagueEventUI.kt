/*
 * Holds one event row of a league's event list and compares it with an earlier row. eq matches
 * only another LeagueEventUI whose fields are all equal. checkOddChange writes a change code into
 * each selection of the market the row shows.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.EventPosition

import java.util.Date


/**
 * An event row of a league's event list; holds the same event data as EventRowUI.
 */
data class LeagueEventUI(val id: Long, val code: String, val regionIconName: String?, val leagueId: Long, val regionId: Long, val sportId: Long, val isActive: Boolean, val type: Int, val live: Boolean, val time: Date, val flags: List<String>, val periodDuration: String?, val startTime: Long, val homeTeam: String, val awayTeam: String, var selectedGroup: GameUI? = null, val singleMarket: GameUI? = null, val favorite: Boolean = false, val matchTracker: Boolean = true, val periodDescription: String? = null, val matchTime: String? = null, val showOneTimeDescription: Boolean = false, val score: List<Int> = listOf(), val state: String = "", val periodResults: List<List<Int>> = emptyList(), val hasStream: Boolean = false, val hasLordeNiaStream: Boolean = false, val isOverlayVisible: Boolean = false, val redCards: List<Int> = emptyList(), val yellowCards: List<Int> = emptyList(), var selectedIndex: Int = 0, val positions: List<EventPosition> = emptyList(), val servingIndex: Int?, val mainStreamId: String? = null, val isSortedByTime: Boolean = true, val numberOfVisibleSelections: Int = 0, val hasEarlyPayout: Boolean = false, val antepost: Boolean = false, val lSportId: Long? = null, val boostedOdds: Boolean = false) : EventUI(id.toString()) {
    /**
     * Data-class equality covers every constructor field, including the mutable selectedGroup and
     * selectedIndex, so picking another group makes two rows differ.
     */
    override fun eq(other: EventUI): Boolean {
        if (other !is LeagueEventUI) return false
        return this == other
    }

    /**
     * Marks each selection of the shown market with a change code by matching on selection id: 3
     * price rose, 4 price fell, 6 unchanged, 5 no matching old selection.
     */
    override fun checkOddChange(oldEvent: EventUI) {
        // Only another league row can be compared; against anything else the codes stay as they
        // are.
        if (oldEvent !is LeagueEventUI) return
        // The picked group wins over the single market; when either row has neither, nothing is
        // marked.
        val oldGameSelections = oldEvent.selectedGroup ?: oldEvent.singleMarket ?: return
        val selectedGroupSelections = selectedGroup ?: singleMarket ?: return
        // Each selection is matched by id; an old price of 1.80 and a new one of 1.95 give 3.
        selectedGroupSelections.selections.forEach { selection ->
            val oldPrice = oldGameSelections.selections.find { it.id == selection.id }?.priceValue
            selection.oddsChange = when {
                // A selection missing from the old market gets 5, whatever its price.
                oldPrice == null -> 5
                selection.priceValue > oldPrice -> 3
                selection.priceValue < oldPrice -> 4
                else -> 6
            }
        }
    }
}

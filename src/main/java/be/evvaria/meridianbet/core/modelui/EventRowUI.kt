/*
 * A display model for one event row. It holds the event's identity, teams, timing, live scores,
 * market groups and stream data, and derives display decisions from them. `eq` matches only
 * another `EventRowUI`, using data-class equality. `checkOddChange` takes the previous version of
 * a row and stamps a change code on each selection of the current row's shown market by comparing
 * prices. The remaining helpers format times and results and decide which names, labels and
 * availability states to show.
 */
package be.evvaria.meridianbet.core.modelui

import android.util.Log

import app.util.common.CommonUtils

import app.format.SportInfo
import app.format.TicketFormatUtils

import be.evvaria.meridianbet.core.room.model.EventPosition

import java.util.Date


/**
 * As a data class, equality and hash cover every constructor property, so changing the `var`
 * fields (`selectedGroup`, `groups`, `selectedIndex`) changes equality too; the superclass
 * receives the id as a string.
 */
data class EventRowUI(val id: Long, val code: String, val headerName: String, val regionIconName: String?, val leagueId: Long, val regionId: Long, val sportId: Long, val isActive: Boolean, val type: Int, val live: Boolean, val time: Date, val flags: List<String>, val periodDuration: String?, val startTime: Long, val homeTeam: String, val awayTeam: String, var selectedGroup: GameUI? = null, val singleMarket: GameUI? = null, var groups: List<GameUI> = emptyList(), val favorite: Boolean = false, val matchTracker: Boolean = true, val periodDescription: String? = null, val matchTime: String? = null, val state: String = "", val showOneTimeDescription: Boolean = false, val periodResults: List<List<Int>> = emptyList(), val score: List<Int> = listOf(), val hasStream: Boolean = false, val hasLordeNiaStream: Boolean = false, val isOverlayVisible: Boolean = false, val redCards: List<Int> = emptyList(), val yellowCards: List<Int> = emptyList(), var selectedIndex: Int = 0, val positions: List<EventPosition> = emptyList(), val servingIndex: Int?, val mainStreamId: String? = null, val mainStreamType: String? = null, val isSortedByTime: Boolean = true, val numberOfVisibleSelections: Int = 0, val hasEarlyPayout: Boolean = false, val antepost: Boolean = false, val fromEarlyPayoutApi: Boolean = false, val boostedOdds: Boolean = false, val isOutright: Boolean = false, val lSportId: Long? = null) : EventUI(id.toString()) {
    override fun eq(other: EventUI): Boolean {
        if (other !is EventRowUI) return false
        return this == other
    }
    override fun checkOddChange(oldEvent: EventUI) {
        if (oldEvent is EventRowUI) {
            // Both rows use `selectedGroup` and fall back to `singleMarket`; if either row has
            // neither, no selection is marked.
            val oldGameSelections = oldEvent.selectedGroup ?: oldEvent.singleMarket ?: return
            val selectedGroupSelections = selectedGroup ?: singleMarket ?: return
            // Selections are matched by id. For example, an old price of 1.80 becomes code 3 at
            // 1.95, code 4 at 1.70 and code 6 if unchanged. An id absent from the old list gets
            // code 5.
            selectedGroupSelections.selections.forEach { selection ->
                val oldPrice = oldGameSelections.selections.find { it.id == selection.id }?.priceValue
                if (oldPrice != null) {
                    val selectionPrice = selection.priceValue
                    if (selectionPrice > oldPrice) {
                        selection.oddsChange = 3
                    } else if (selectionPrice < oldPrice){
                        selection.oddsChange = 4
                    } else {
                        selection.oddsChange = 6
                    }
                } else {
                    selection.oddsChange = 5
                }
            }
        }
    }
    fun redLabel(): String {
        flags.contains("IsVirtualFootball")
        return "virt"
    }

    fun showSelectionName(): Boolean {
        return positions.isEmpty()
    }

    fun showGameName(): Boolean {
        if (fromEarlyPayoutApi) return false
        // Elvis binds tighter than `||`, so this is true when the selected group has a
        // variable-market-name template or when there are no positions; early-payout rows always
        // return false first.
        return selectedGroup?.containsTemplateWithVariableMarketName ?: false || positions.isEmpty()
    }

    fun showRedLabel(): Boolean {
        return flags.contains("IsVirtualFootball")
    }
    fun fromSport(sportId: Long): Boolean {
        return this.sportId == sportId
    }
    fun activeEvent(): Boolean {
        // Only these two states count; the default empty state gives false.
        return state == "ACTIVE" || state == "BLOCKED"
    }
    /**
     * Formats `startTime`, not `time`, as day-month plus hour-minute, with a trailing space left
     * in.
     */
    fun getDateDDMMHHmm(): String {
        return "${TicketFormatUtils.formatDayMonth(Date(startTime))} ${TicketFormatUtils.formatTimeHourMinute(Date(startTime))} "
    }
    fun getTime_2(): String {
        // Live rows show period and clock text; other rows format `time` with a fixed pattern.
        return if (this.live) liveTime() else CommonUtils.formatDate("dd/MM/yyyy HH:mm", this.time)
    }
    /**
     * Integer division truncates. For example, a start 135.5 minutes away gives "2h : 15m"; once
     * the start has passed, the parts become zero or negative.
     */
    fun calculateTimeBeforeStart(): String {
        val currentTime = System.currentTimeMillis()
        val diff = startTime - currentTime
        val diffInMinutes = diff / (60 * 1000)
        val hours = diffInMinutes / 60
        val minutes = diffInMinutes % 60
        return "$hours" +"h : $minutes"+"m"
    }
    fun marketAvailable(): Boolean {
        val singleMarketSelections = singleMarket?.let { game ->
            game.selections?.filter { !it.isActive }?.size?: 0
        } ?: 0
        val unavailable = singleMarketSelections > 0
        // Requires `singleMarket` to exist, be flagged available and have no inactive selection; a
        // missing market gives false.
        return singleMarket?.isAvailable == true && !unavailable
    }

    fun hasAnyStream(): Boolean {
        return (this.hasStream || this.hasLordeNiaStream || this.mainStreamId != null)
    }
    fun results(allResult: Boolean = false): List<Pair<String, List<String>>> {
        // Only live rows produce result rows; `allResult` is passed through unchanged.
        if (live) {
            return SportInfo.buildMarketRows(this.sportId, this.periodResults, this.score, allResult)
        } else return emptyList()
    }
    fun liveTime(): String {
        // For example, matchTime "67'" and periodDescription "2nd half" give "67' 2nd half"; null
        // or empty parts drop out, and newlines become spaces.
        val periodText = periodDescription?.let { if (it.isNotEmpty()) "$it " else "" } ?: ""
        val matchTimeText = matchTime?.let { if (it.isNotEmpty()) "$it " else "" } ?: ""
        return "$matchTimeText$periodText".replace("\n", " ").trim()
    }
    fun selectionsAvailable(): Boolean {
        val groupSelections = selectedGroup?.let { game ->
            game.selections?.filter { !it.isActive }?.size?: 0
        } ?: 0
        val hasBlockedSelections = groupSelections > 0
        Log.e("GROUP LOCK","AVALIABLE EVENT $homeTeam ${selectedGroup != null} ${selectedGroup?.isAvailable} ${!hasBlockedSelections}")
        // Same rule as `marketAvailable`, but applied to `selectedGroup`.
        return selectedGroup?.isAvailable == true && !hasBlockedSelections
    }

    fun selectionsAvailableFeatured(): Boolean {
        // Unlike `selectionsAvailable`, this ignores `isAvailable`; a blocked state, a missing
        // group or an empty selection list gives false, otherwise every selection must be active.
        if (this.state == "BLOCKED") return false
        val selectionsCount = selectedGroup?.selections?.size?: 0
        if (selectionsCount <= 0) return false
        val blockedSelections = selectedGroup?.let { game ->
            game.selections?.filter { !it.isActive }?.size?: 0
        } ?: 0
        val hasBlockedSelections = blockedSelections > 0
        return !hasBlockedSelections
    }
}

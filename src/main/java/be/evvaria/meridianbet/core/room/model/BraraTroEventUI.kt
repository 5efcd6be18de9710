/*
 * Holds one event and its single market for display, with every field except eventId optional. The
 * base id is marketId as text, so a null marketId gives "null". Helpers turn startTime into a date
 * string and selections into their ids.
 */
package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection

import app.format.TicketFormatUtils

import java.util.Date

data class BraraTroEventUI(
    val eventId:Long,
    val sportId:Long? = null,
    val sportName:String? = null,
    val leagueId:Int? = null,
    val leagueName: String? = null,
    val regionId: Int? = null,
    val regionName: String? = null,
    val startTime:Long? = null,
    val rivals: List<String>? = null,
    val betBooster: Boolean? = null,
    val marketId: Long? = null,
    val marketState: String? = null,
    val selections: List<BraraTroSelection>? = null,
    val startPrice: Double? = null,
    val boostPrice: Double? = null,
    val boosterType: String? = null,
    val superBoostedMarket: Boolean? = null,
):BraraTroUI(braraTroId = marketId.toString()) {

    /**
     * Equal only to another BraraTroEventUI whose constructor fields all match.
     */
    override fun eq(other: BraraTroUI): Boolean {
        if (other is BraraTroEventUI) {
            return this == other
        }
        return false
    }

    fun getDateDDMMHHmm() :String{
        return buildString {
            // A null startTime falls back to 0, the epoch, and the output ends with a trailing
            // space.
            append(TicketFormatUtils.formatDayMonth(Date(startTime ?:0L))).append(' ')
                .append(TicketFormatUtils.formatTimeHourMinute(Date(startTime ?: 0L))).append(' ')
        }
    }
    fun getSelectionsAsList() : List<String>{
        val result = mutableListOf<String>()
        selections?.forEach {
            // A null id becomes an empty string, so the result keeps one entry per selection, in
            // order.
            result.add(it.selectionId ?: "")
        }
        return result
    }
}

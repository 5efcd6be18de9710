/*
 * Models one event header row in bet search results and turns its timing fields into display text.
 * getTime picks between liveTime, which joins match time and period description, and a start date
 * parsed from matchTime. isLive depends on offerSubType alone.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.EventLordeNia
import be.evvaria.meridianbet.core.api.dto.response.EventResult
import be.evvaria.meridianbet.core.api.dto.response.search.SearchLeagueObjectV3
import be.evvaria.meridianbet.core.api.dto.response.search.SearchRegionObjectV3
import be.evvaria.meridianbet.core.api.dto.response.search.SearchSportObjectV3
import app.util.common.CommonUtils
import java.util.Date

/**
 * The event id, as a string, becomes the base item id; the base eq relies on this class's
 * field-by-field data class equality.
 */
data class SearchBetHeaderUI(
        val eventId: Long,
        val code: String?,
        val tsStart: Long?,
        val tsLastUpdate: Long?,
        val rivals: List<String>?,
        val state: String?,
        val sport: SearchSportObjectV3?,
        val region: SearchRegionObjectV3?,
        val league: SearchLeagueObjectV3?,
        val offerType: String?,
        val offerSubType: String?,
        val periodDuration: String?,
        val matchTime: String?,
        val periodDescription: String?,
        val statisticsURL: String?,
        val lordenia: EventLordeNia?,
        val flags: List<String>?,
        val result: EventResult?,
        val topMatch: Boolean?,
        val setEventOrder: Int?,
        val antepost: Boolean?,
        val hasEarlyPayout: Boolean?,
        val boostedOdds: Boolean?,
) : SearchBetItemUI(eventId.toString()) {

    /**
     * The caller picks the branch through live, not isLive. The non-live branch returns an empty
     * string when matchTime is null, empty or not a whole number.
     */
    fun getTime(live: Boolean): String = if (live) {
        liveTime()
    } else {
        // matchTime holds the start as epoch millis when the event is not live
        matchTime?.takeIf { it.isNotEmpty() }?.toLongOrNull()?.let {
            CommonUtils.formatDate("dd/MM/yyyy HH:mm", Date(it))
        } ?: ""
    }

    val isLive: Boolean
        get() = offerSubType == "LIVE_BET"

    fun liveTime(): String {
        var time = ""
        matchTime ?.let {
            if (it.isNotEmpty()) {
                time += "$it "
            }
        }
        periodDescription ?.let {
            if (it.isNotEmpty()) {
                time += "$it "
            }
        }
        // For matchTime "45'" and periodDescription "2nd\nhalf", this gives "45' 2nd half". The
        // trim drops the trailing space; if both are null or empty, the result is "".
        return time.replace("\n", " ").trim()
    }
}

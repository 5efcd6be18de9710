/*
 * Holds the display state of one event preview and derives text from it: a tracker link built from
 * the event id and the selected language, result rows, and a time label. Live and non-live events
 * take different paths, because results and timePreview both branch on isLive.
 */
package be.evvaria.meridianbet.core.modelui

import app.format.SportInfo
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel
import java.util.Date
import unnamed.CollectionUtils

data class EventPreviewUI(
    var id: Long,
    var regionId: Long,
    var sportId: Long,
    val code: String,
    var type: Int,
    var displayHeader: String,
    var time: String,
    var startTime: Long,
    var date: String,
    var isLive: Boolean,
    val homeTeam: String,
    val awayTeam: String,
    val favorite: Boolean,
    val showFavoriteTab: Boolean,
    val showStatisticTab: Boolean,
    val showStreamTab: Boolean,
    val result: EventResultUI,
    val periodDuration: String?,
    val matchTime: String?,
    val periodDescription: String?,
    val hasLordeNiaStream: Boolean = false,
    val lordeNia: EventLordeNiaModel? = null,
    val statisticsUrl: String? = null,
    val periodResults: List<List<Int>> = emptyList(),
    val halfTimeResult: Pair<Int, Int>? = null,
    val headerResults: List<EventHeaderResult> = emptyList(),
    val score: List<Int> = emptyList(),
    var matchTrackerAvailable : Int = 0,
    var mainStreamId: String? = null,
    var mainStreamType: String? = null,
    var lSportId: Long? = null
) {

    fun getMerbetTrackerUrl(): String {
        return "https://tracker.example/index.php?match=$id&lang=${LanguageUtil.selectedLanguage()}"
    }

    /**
     * Non-live events always get an empty list. For live ones, sportId, periodResults, score and
     * allResult go unchanged to SportInfo.buildMarketRows.
     */
    fun results(allResult: Boolean = false): List<Pair<String, List<String>>> {
        return if (isLive) {
            SportInfo.buildMarketRows(sportId, periodResults, score, allResult)
        } else {
            emptyList()
        }
    }

    val timePreview: String
        get() {
            return if (isLive) {
                liveTime()
            } else {
                // Date(Long) reads startTime as epoch milliseconds.
                CommonUtils.formatDate("dd/MM/yyyy HH:mm", Date(startTime))
            }
        }

    /**
     * Puts matchTime before periodDescription. A null or empty part becomes "", and a non-empty
     * one is passed through withSeparator with " ".
     */
    fun liveTime(): String {
        val matchPeriodStr =
            periodDescription.let { s ->
                if (s.isNullOrEmpty()) ""
                else CollectionUtils.withSeparator(s, " ")
            }
        val matchTimeStr =
            matchTime.let { s ->
                if (s.isNullOrEmpty()) ""
                else CollectionUtils.withSeparator(s, " ")
            }
        var match = matchTimeStr + matchPeriodStr
        // Turns newlines into spaces and trims the ends, so two empty parts give "".
        match = match.replace("\n", " ").trim()

        return match
    }
}

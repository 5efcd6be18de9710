/*
 * Holds one jackpot's amount and template, plus the amount and date of its largest and its latest
 * win.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import java.util.Date
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class JackpotData(
    val template: Template?,
    val amount: Double?,
    @JsonKey("biggest_win_date")
    val largestWinDate: Date?,
    @JsonKey("biggest_win")
    val largestAmount: Double?,
    @JsonKey("latest_win_date")
    val latestWinDate: Date?,
    @JsonKey("latest_win")
    val latestWin: Double?,
)

package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Lists coming from "score", "corners", "yellowCards" and "redCards"; results is the property that
 * holds "score". Every field stays null when missing.
 */
class EventResult {
    @JsonKey("score")
    var results: List<Int>? = null
        private set

    @JsonKey("corners")
    var corners: List<Int>? = null
        private set

    @JsonKey("yellowCards")
    var yellowCards: List<Int>? = null
        private set

    @JsonKey("redCards")
    var redCards: List<Int>? = null
        private set
    var periodScores: List<List<Int>>? = null
        private set

    @JsonKey("servingIndex")
    var servingIndex: Int? = null
        private set
}

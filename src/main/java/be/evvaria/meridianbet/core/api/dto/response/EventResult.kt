package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Lists coming from "score", "corners", "yellowCards" and "redCards"; results is the property that
 * holds "score". Every field stays null when missing.
 */
class EventResult {
    @b_2("score")
    var results: List<Int>? = null
        private set

    @b_2("corners")
    var corners: List<Int>? = null
        private set

    @b_2("yellowCards")
    var yellowCards: List<Int>? = null
        private set

    @b_2("redCards")
    var redCards: List<Int>? = null
        private set
    var periodScores: List<List<Int>>? = null
        private set

    @b_2("servingIndex")
    var servingIndex: Int? = null
        private set
}

/*
 * Score data of an event, held as lists of integers that Gson reads.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventResult {
    /**
     * The JSON key score fills results.
     */
    @SerializedName("score")
    var results: List<Int>? = null
        private set

    @SerializedName("corners")
    var corners: List<Int>? = null
        private set

    @SerializedName("yellowCards")
    var yellowCards: List<Int>? = null
        private set

    @SerializedName("redCards")
    var redCards: List<Int>? = null
        private set
    /**
     * periodScores has no annotation, so the JSON key is periodScores; it holds a list of integer
     * lists.
     */
    var periodScores: List<List<Int>>? = null
        private set

    @SerializedName("servingIndex")
    var servingIndex: Int? = null
        private set
}

package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as b_2

class GameResponse {
    var boostedOdds: Boolean? = null
    var handicap: Double? = null
    var isEarlyPayout: Boolean? = null

    /**
     * Annotated so the marketId key binds explicitly to this field.
     */
    @b_2("marketId")
    var marketId: Long? = null
    var name: String? = null
    var overUnder: Double? = null
    var selections: List<EventSingleSelectionResponse>? = null
    var state: String? = null
}

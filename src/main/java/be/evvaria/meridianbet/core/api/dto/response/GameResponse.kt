/*
 * Betting market data: boosted-odds and early-payout flags, handicap, over/under line, name, state
 * and selections, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class GameResponse {
    var boostedOdds: Boolean? = null
    var handicap: Double? = null
    var isEarlyPayout: Boolean? = null

    /**
     * Gson reads and writes this property under the key marketId, even if the property is renamed.
     */
    @SerializedName("marketId")
    var marketId: Long? = null
    var name: String? = null
    var overUnder: Double? = null
    var selections: List<EventSingleSelectionResponse>? = null
    var state: String? = null
}

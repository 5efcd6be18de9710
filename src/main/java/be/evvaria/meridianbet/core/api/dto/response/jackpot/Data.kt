/*
 * Wraps the possibly null list of jackpot entries read from the JSON key jackpot_data.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName as JsonKey

data class Data constructor(
        @JsonKey(value = "jackpot_data")
        val jackpotData: List<JackpotData>?
)

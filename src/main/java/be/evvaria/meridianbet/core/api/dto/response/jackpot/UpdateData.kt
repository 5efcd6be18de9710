/*
 * Nests the update payload under the jackpot_data JSON key, leaving null when that key is absent.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName as JsonKey

data class UpdateData(
    @JsonKey("jackpot_data")
    val jackpotData: JackpotUpdateData?,
)

package be.evvaria.meridianbet.core.api.dto.response.jackpot

import json.JsonKey

/**
 * Wraps the jackpot_data key; null when the key is absent.
 */
data class UpdateData(
    @JsonKey("jackpot_data")
    val jackpotData: JackpotUpdateData?,
)

/*
 * Carries a jackpot's new amount with its template id and name, mapped from snake_case JSON keys.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName as JsonKey

data class JackpotUpdateData(
    @JsonKey("template_id")
    val templateId: Int?,
    @JsonKey("template_name")
    val templateName: String?,
    val amount: Double?
)

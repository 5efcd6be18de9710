/*
 * Identifies a jackpot template by the id and name read from the template_id and template_name
 * JSON keys.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName as JsonKey

data class Template(
    @JsonKey("template_id")
    val templateId: Int?,
    @JsonKey("template_name")
    val templateName: String?,
)

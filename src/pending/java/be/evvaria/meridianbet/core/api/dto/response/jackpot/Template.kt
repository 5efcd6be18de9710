package be.evvaria.meridianbet.core.api.dto.response.jackpot

import json.JsonKey

/**
 * Both keys are nullable, so a partial template still parses.
 */
data class Template(
    @JsonKey("template_id")
    val templateId: Int?,
    @JsonKey("template_name")
    val templateName: String?,
)

/*
 * Data holder with one optional main text string, defaulting to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

data class StructuredFormatting(
    val main_text: String? = null
)

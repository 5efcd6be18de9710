/*
 * One autocomplete suggestion: its text, place id and structured formatting.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

data class GeoPredictionModel(
    val description: String? = null,
    val placeId: String? = null,
    val structuredFormatting: StructuredFormatting? = null
)

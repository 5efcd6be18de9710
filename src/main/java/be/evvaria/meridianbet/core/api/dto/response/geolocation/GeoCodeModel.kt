package be.evvaria.meridianbet.core.api.dto.response.geolocation

/**
 * Flat address result; every field is optional and defaults to null.
 */
data class GeoCodeModel(
    val postalCodeValue: String? = null,
    val regionValue: String? = null,
    val address: String? = null,
    val city: String? = null,
    val placeId: String? = null,
)

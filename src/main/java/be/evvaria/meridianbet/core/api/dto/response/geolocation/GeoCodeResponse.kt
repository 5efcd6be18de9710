/*
 * Builds one address model from a geocoding response's first result. It picks components by their
 * type tag and trims the formatted address to its first comma-separated part.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

import core.mapping.Mapper

/**
 * Reads only the first result; empty or null results give all-null
 * fields with an empty address.
 */
class GeoCodeResponse : Mapper<GeoCodeResponse, GeoCodeModel> {
    var results: List<Results>? = null
        private set

    override fun map(value: GeoCodeResponse): GeoCodeModel {
        val postalCodeValue =   results?.firstOrNull()?.address_components?.firstOrNull { it.types?.contains("postal_code") == true }?.long_name
        val regionValue =   results?.firstOrNull()?.address_components?.firstOrNull { it.types?.contains("sublocality") == true }?.long_name
        // Fallback order is locality, then administrative_area_level_2, then the sublocality found
        // above; a result with only a sublocality gets it as both region and city.
        var cityValue =   results?.firstOrNull()?.address_components?.firstOrNull { it.types?.contains("locality") == true }?.long_name
        if (cityValue == null) {
            cityValue = results?.firstOrNull()?.address_components?.firstOrNull { it.types?.contains("administrative_area_level_2") == true }?.long_name
        }
        if (cityValue == null) {
            cityValue = regionValue
        }

        // An address with no comma is kept whole, and a missing address gives the empty string.
        val address = results?.firstOrNull()?.formatted_address?.split(",")?.get(0) ?: ""

        return GeoCodeModel(
            postalCodeValue = postalCodeValue,
            regionValue = regionValue,
            address = address,
            city = cityValue,
        )
    }
}

/*
 * Turns a reverse-geocoding response into address models. If the first result has a plus code
 * component, it returns the street results that follow it. Otherwise it builds one model from the
 * first result, with postal code, region, city and street address.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

import core.mapping.Mapper

class GeoCodeFromCoordinatesResponse : Mapper<GeoCodeFromCoordinatesResponse, List<GeoCodeModel>> {
    var results: List<Results>? = null
        private set

    override fun map(value: GeoCodeFromCoordinatesResponse): List<GeoCodeModel> {

        // No match (an empty results list) maps to no addresses.
        if (results?.isEmpty() == true) return emptyList()
        // Only the first result is checked for a plus code.
        val isPlusCode = results?.get(0)?.address_components?.firstOrNull { it.types?.contains("plus_code") == true }?.long_name
        if (isPlusCode != null) {
            // First result is a plus code: collect the following street results until another plus code or a result without a route
            val list: MutableList<GeoCodeModel> = mutableListOf()
            // The range starts at 1 to skip the plus-code result. A single result, or null
            // results, gives the empty range 1..0 and so an empty list.
            for (i in 1..(results?.size?.minus(1) ?: 0)) {
                val isPlusCodeInner = results?.get(i)?.address_components?.firstOrNull { it.types?.contains("plus_code") == true }?.long_name
                if (isPlusCodeInner != null) break
                // For results [plus code, street A, street B, result without route], A and B are
                // returned and the loop stops at the third.
                val route = results?.get(i)?.address_components?.firstOrNull { it.types?.contains("route") == true }
                if (route?.long_name != null) {
                    // Keeps the text before the first comma, so "Main Street 5, Springfield" gives
                    // "Main Street 5"; an address with no comma is kept whole.
                    val address = results?.get(i)?.formatted_address?.split(",")?.get(0) ?: ""
                    val placeId = results?.get(i)?.place_id
                    list.add(
                        GeoCodeModel(
                            address = address,
                            placeId = placeId,
                        )
                    )
                } else {
                    break
                }
            }
            return list
        } else {
            // Null results also reach this branch and give one model with null fields and an empty
            // address.
            val postalCodeValue =   results?.get(0)?.address_components?.firstOrNull { it.types?.contains("postal_code") == true }?.long_name
            val regionValue =   results?.get(0)?.address_components?.firstOrNull { it.types?.contains("sublocality") == true }?.long_name
            // City falls back from locality to administrative_area_level_2, then to the
            // sublocality value.
            var cityValue =   results?.get(0)?.address_components?.firstOrNull { it.types?.contains("locality") == true }?.long_name
            if (cityValue == null) {
                cityValue = results?.get(0)?.address_components?.firstOrNull { it.types?.contains("administrative_area_level_2") == true }?.long_name
            }
            if (cityValue == null) {
                cityValue = regionValue
            }

            val address = results?.get(0)?.formatted_address?.split(",")?.get(0) ?: ""
            return listOf(
                GeoCodeModel(
                    postalCodeValue = postalCodeValue,
                    regionValue = regionValue,
                    address = address,
                    city = cityValue,
                )
            )
        }
    }
}

/*
 * Groups a country's id and name with its list of cities.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AllowedCities {
    var cities: List<Cities>? = null
    var countryId: Int? = null
    var countryName: String? = null
}

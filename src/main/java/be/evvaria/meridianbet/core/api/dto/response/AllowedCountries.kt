/*
 * Describes one allowed country by name, ISO codes, numeric code and a list of country codes.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AllowedCountries {
    var countryCodes: List<String>? = null
        private set
    var iso2: String? = null
    var iso3: String? = null
    var name: String? = null
    var numericCode: Int? = null
}

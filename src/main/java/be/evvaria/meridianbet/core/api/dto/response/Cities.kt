/*
 * Holds one city's id, its name and the id of its country.
 */
package be.evvaria.meridianbet.core.api.dto.response

class Cities {
    var countryId: Int? = null
    var id: Int? = null
    var name: String? = null
}

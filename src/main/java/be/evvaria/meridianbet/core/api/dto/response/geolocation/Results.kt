/*
 * Raw geocoding result: formatted address, typed components and place id, read-only from outside.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

class Results {
    var formatted_address: String? = null
        private set
    var address_components: List<Components>? = null
        private set
    var place_id: String? = null
        private set
}
